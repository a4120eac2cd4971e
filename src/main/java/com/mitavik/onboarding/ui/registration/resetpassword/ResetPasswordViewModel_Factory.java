/*
 * Builds a ResetPasswordViewModel from seven injected providers, one per constructor argument. The
 * constructor only stores the providers and fetches nothing. Each get() asks every provider once,
 * in declaration order, and passes the results straight to the view model's constructor. The
 * factory keeps no other state, so each get() returns a new view model object.
 */
package com.mitavik.onboarding.ui.registration.resetpassword;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.ResetPasswordUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetSelectedCountryUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider, so get() is typed as Object and callers must cast
 * the result.
 */
public final class ResetPasswordViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<CheckPasswordValidationUseCase> checkPasswordValidationUseCaseProvider;

  public final javax.inject.Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetSelectedCountryUseCase> getSelectedCountryUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Six parameters are raw javax.inject.Provider, so the type each one yields is not checked here;
   * a mismatch surfaces only as a ClassCastException when get() passes that value to the
   * constructor.
   */
  public ResetPasswordViewModel_Factory(
      javax.inject.Provider analyticsManagerProvider,
      CheckPasswordValidationUseCase_Factory checkPasswordValidationUseCaseProvider,
      javax.inject.Provider resetPasswordUseCaseProvider,
      javax.inject.Provider updateRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider getSelectedCountryUseCaseProvider,
      javax.inject.Provider checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    // The concrete CheckPasswordValidationUseCase_Factory is cast through the raw Provider type to
    // the field's generic type; the runtime check covers only that the object is a
    // javax.inject.Provider, not what its get() returns.
    this.checkPasswordValidationUseCaseProvider = (javax.inject.Provider<CheckPasswordValidationUseCase>) (javax.inject.Provider) checkPasswordValidationUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.updateRegistrationCountryConfigurationUseCaseProvider = updateRegistrationCountryConfigurationUseCaseProvider;
    this.getSelectedCountryUseCaseProvider = getSelectedCountryUseCaseProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new ResetPasswordViewModel(analyticsManagerProvider.get(), checkPasswordValidationUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), updateRegistrationCountryConfigurationUseCaseProvider.get(), getSelectedCountryUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
