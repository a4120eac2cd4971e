/*
 * Produces ResetPasswordViewModelOld instances from seven stored providers. Construction only
 * records the providers. Each call to get() asks every one of them once, left to right in the
 * order the fields are declared, and hands the seven results to the view model constructor. Apart
 * from the providers the factory holds no state, so every get() yields a fresh view model object.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordold;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckResetPasswordInfoReadinessUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckResetPasswordInfoReadinessUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.ResetPasswordUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Because the raw dagger.internal.Provider is implemented, get() returns Object and the caller is
 * responsible for casting to ResetPasswordViewModelOld.
 */
public final class ResetPasswordViewModelOld_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<CheckResetPasswordInfoReadinessUseCase> checkResetPasswordInfoReadinessUseCaseProvider;

  public final javax.inject.Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetSelectedCountryUseCase> getSelectedCountryUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * All parameters except the readiness factory are raw javax.inject.Provider, so a provider
   * yielding the wrong type is accepted here and fails with a ClassCastException only inside
   * get().
   */
  public ResetPasswordViewModelOld_Factory(
      javax.inject.Provider analyticsManagerProvider,
      CheckResetPasswordInfoReadinessUseCase_Factory checkResetPasswordInfoReadinessUseCaseProvider,
      javax.inject.Provider resetPasswordUseCaseProvider,
      javax.inject.Provider updateRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider getSelectedCountryUseCaseProvider,
      javax.inject.Provider checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    // The double cast turns the concrete CheckResetPasswordInfoReadinessUseCase_Factory into a
    // generic provider; at runtime it only verifies the object implements javax.inject.Provider,
    // and the element type is checked later, when get() uses the value.
    this.checkResetPasswordInfoReadinessUseCaseProvider = (javax.inject.Provider<CheckResetPasswordInfoReadinessUseCase>) (javax.inject.Provider) checkResetPasswordInfoReadinessUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.updateRegistrationCountryConfigurationUseCaseProvider = updateRegistrationCountryConfigurationUseCaseProvider;
    this.getSelectedCountryUseCaseProvider = getSelectedCountryUseCaseProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new ResetPasswordViewModelOld(analyticsManagerProvider.get(), checkResetPasswordInfoReadinessUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), updateRegistrationCountryConfigurationUseCaseProvider.get(), getSelectedCountryUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
