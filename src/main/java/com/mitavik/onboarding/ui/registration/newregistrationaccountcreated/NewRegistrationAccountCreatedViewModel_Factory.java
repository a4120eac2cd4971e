/*
 * Creates a NewRegistrationAccountCreatedViewModel from seven dependencies, supplied as providers
 * and held in public final fields. Two of them arrive as concrete factory classes rather than
 * javax.inject.Provider, and the constructor converts those with unchecked casts so every field
 * has the same typed-provider shape. get() then resolves all seven providers in field order and
 * hands the results to the view model constructor.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated;

import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase;
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase;
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase_Factory;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationAccountCreatedViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase> markAccountRegistrationAsActiveUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase> newRegistrationUpdatePushTokenUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<SetAccountActiveUseCase> setAccountActiveUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only references are stored here. No provider is invoked during construction, so building the
   * factory cannot fail because of a dependency.
   */
  public NewRegistrationAccountCreatedViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<MarkAccountRegistrationAsActiveUseCase> markAccountRegistrationAsActiveUseCaseProvider,
      NewRegistrationUpdatePushTokenUseCase_Factory newRegistrationUpdatePushTokenUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      SetAccountActiveUseCase_Factory setAccountActiveUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.markAccountRegistrationAsActiveUseCaseProvider = markAccountRegistrationAsActiveUseCaseProvider;
    // The inner cast views the factory as a raw javax.inject.Provider, and the outer one adds the
    // type argument without any runtime check. If the factory ever returned something else, the
    // failure would be a ClassCastException in get(), not here.
    this.newRegistrationUpdatePushTokenUseCaseProvider = (javax.inject.Provider<NewRegistrationUpdatePushTokenUseCase>) (javax.inject.Provider) newRegistrationUpdatePushTokenUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    // Same two-step unchecked cast as above, applied to the SetAccountActiveUseCase factory.
    this.setAccountActiveUseCaseProvider = (javax.inject.Provider<SetAccountActiveUseCase>) (javax.inject.Provider) setAccountActiveUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried anew on every call, left to right. An exception from an earlier
    // provider stops the later ones from being asked, and no view model is returned.
    return new NewRegistrationAccountCreatedViewModel(onBoardingAnalyticsManagerProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), markAccountRegistrationAsActiveUseCaseProvider.get(), newRegistrationUpdatePushTokenUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), setAccountActiveUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
