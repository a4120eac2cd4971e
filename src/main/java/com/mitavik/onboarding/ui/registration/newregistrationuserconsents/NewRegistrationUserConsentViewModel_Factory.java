/*
 * Supplies NewRegistrationUserConsentViewModel instances from seven providers. All seven
 * parameters are fully typed, so a mismatched provider is a compile error rather than a run-time
 * cast failure. The constructor only stores them, and each get() call fetches one value per
 * provider and builds a new view model from them in field order.
 */
package com.mitavik.onboarding.ui.registration.newregistrationuserconsents;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.GetDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.domain.usecase.preference.NewRegistrationGetUserConsentUseCase;
import com.mitavik.onboarding.domain.usecase.preference.NewRegistrationUpdateUserConsentUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationUserConsentViewModel_Factory implements Provider {
  /**
   * The fields are public and final, so other code can read the providers but cannot replace them
   * after construction.
   */
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<NewRegistrationGetUserConsentUseCase> getUserConsentUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationUpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

  public final javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The seven element types all differ, so passing two providers in the wrong order does not
   * compile.
   */
  public NewRegistrationUserConsentViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<NewRegistrationGetUserConsentUseCase> getUserConsentUseCaseProvider,
      javax.inject.Provider<NewRegistrationUpdateUserConsentUseCase> updateUserConsentUseCaseProvider,
      javax.inject.Provider<InitRegistrationFlowUseCase> initRegistrationFlowUseCaseProvider,
      javax.inject.Provider<GetDetachedRegistrationModelUseCase> getDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Only references are kept and no provider is invoked here, so building the factory creates no
    // use case and cannot fail, even if an argument is null.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserConsentUseCaseProvider = getUserConsentUseCaseProvider;
    this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
    this.initRegistrationFlowUseCaseProvider = initRegistrationFlowUseCaseProvider;
    this.getDetachedRegistrationModelUseCaseProvider = getDetachedRegistrationModelUseCaseProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The seven get() calls run left to right, and a null provider or one that throws stops the
    // build with no view model. The value is returned as Object, so callers must cast it.
    return new NewRegistrationUserConsentViewModel(analyticsManagerProvider.get(), getUserConsentUseCaseProvider.get(), updateUserConsentUseCaseProvider.get(), initRegistrationFlowUseCaseProvider.get(), getDetachedRegistrationModelUseCaseProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
