/*
 * Builds AccountDetailsViewModel instances on demand for Dagger from fifteen stored providers. The
 * constructor only records the providers, and no dependency is created at that point. Each get()
 * call fetches one value from every provider, in the order of the constructor's parameters, and
 * passes them to a new view model, so repeated calls never return the same view model. Whether the
 * dependencies themselves are fresh or shared on each call depends on the providers the caller
 * supplies.
 */
package com.mitavik.onboarding.ui.registration.accountdetails;

import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.model.MobileNumberValidator;
import com.mitavik.onboarding.domain.model.MobileNumberValidator_Factory;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.CreateAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.CreateOrUpdateAccountUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenAvailableUseCase;
import com.mitavik.onboarding.domain.usecase.token.IsRegistrationTokenFixEnabledUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * These suppressions cover the raw Provider interface and the unchecked assignment of raw
 * parameters to generically typed fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailsViewModel_Factory implements Provider {
  // The fields are public and final, set once by the constructor; each holds a source of values,
  // not a value, and is read only inside get().
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider;

  public final javax.inject.Provider<CheckPasswordValidationUseCase> checkPasswordValidationUseCaseProvider;

  public final javax.inject.Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  public final javax.inject.Provider<CreateOrUpdateAccountUseCase> createOrUpdateAccountUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetRegistrationFlowUseCase> getRegistrationFlowUseCaseProvider;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider;

  public final javax.inject.Provider<IsRegistrationTokenFixEnabledUseCase> isRegistrationTokenFixEnabledUseCaseProvider;

  public final javax.inject.Provider<IsRegistrationTokenAvailableUseCase> isRegistrationTokenAvailableUseCaseProvider;

  public final javax.inject.Provider<GetAvailableCountriesPrefixesUseCase> getAvailableCountriesPrefixesUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  // This field is filled from a concrete factory object cast to Provider, not from a provider
  // passed in as one.
  public final javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  // Thirteen parameters are raw javax.inject.Provider and two are concrete factory classes. The
  // raw ones are assigned to typed fields without any check, so a provider of the wrong element
  // type is accepted here and fails only later, with ClassCastException, when get() calls it. A
  // null argument is also stored as is, and get() then throws NullPointerException.
  public AccountDetailsViewModel_Factory(javax.inject.Provider analyticsManagerProvider,
      javax.inject.Provider getContactDetailsUseCaseProvider,
      CheckPasswordValidationUseCase_Factory checkPasswordValidationUseCaseProvider,
      javax.inject.Provider createAccountUseCaseProvider,
      javax.inject.Provider createOrUpdateAccountUseCaseProvider,
      javax.inject.Provider getClientTypeUseCaseProvider,
      javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider getRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider getRegistrationFlowUseCaseProvider,
      javax.inject.Provider updateGuestModeUserPropertiesUseCaseProvider,
      javax.inject.Provider isRegistrationTokenFixEnabledUseCaseProvider,
      javax.inject.Provider isRegistrationTokenAvailableUseCaseProvider,
      javax.inject.Provider getAvailableCountriesPrefixesUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      MobileNumberValidator_Factory mobileNumberValidatorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getContactDetailsUseCaseProvider = getContactDetailsUseCaseProvider;
    // The cast to the raw interface assumes the password-validation factory is a
    // javax.inject.Provider; if it is not, this constructor throws ClassCastException.
    this.checkPasswordValidationUseCaseProvider = (javax.inject.Provider) checkPasswordValidationUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.createOrUpdateAccountUseCaseProvider = createOrUpdateAccountUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    this.getRegistrationFlowUseCaseProvider = getRegistrationFlowUseCaseProvider;
    this.updateGuestModeUserPropertiesUseCaseProvider = updateGuestModeUserPropertiesUseCaseProvider;
    this.isRegistrationTokenFixEnabledUseCaseProvider = isRegistrationTokenFixEnabledUseCaseProvider;
    this.isRegistrationTokenAvailableUseCaseProvider = isRegistrationTokenAvailableUseCaseProvider;
    this.getAvailableCountriesPrefixesUseCaseProvider = getAvailableCountriesPrefixesUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    // This needs the same cast as the password-validation factory, and it fails in the same way if
    // the factory object is not a Provider.
    this.mobileNumberValidatorProvider = (javax.inject.Provider) mobileNumberValidatorProvider;
  }

  @Override
  public final Object get() {
    // Each of the fifteen providers is called exactly once per invocation. If any provider throws,
    // no view model is returned and the earlier-fetched values are simply dropped. The argument
    // order must match the view model's constructor position by position.
    return new AccountDetailsViewModel(analyticsManagerProvider.get(), getContactDetailsUseCaseProvider.get(), checkPasswordValidationUseCaseProvider.get(), createAccountUseCaseProvider.get(), createOrUpdateAccountUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), coroutineContextProvider.get(), getRegistrationCountryConfigurationUseCaseProvider.get(), getRegistrationFlowUseCaseProvider.get(), updateGuestModeUserPropertiesUseCaseProvider.get(), isRegistrationTokenFixEnabledUseCaseProvider.get(), isRegistrationTokenAvailableUseCaseProvider.get(), getAvailableCountriesPrefixesUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), mobileNumberValidatorProvider.get());
  }
}
