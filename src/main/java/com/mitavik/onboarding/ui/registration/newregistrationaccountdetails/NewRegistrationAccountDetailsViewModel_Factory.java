/*
 * Builds a NewRegistrationAccountDetailsViewModel from eleven dependencies. Eight of them arrive
 * as javax.inject.Provider instances and are stored as they are. The
 * CheckPasswordValidationUseCase, GetLocalCountryPrefixesUseCase and MobileNumberValidator
 * dependencies arrive as concrete factory classes and are cast to typed providers in the
 * constructor. Nothing is resolved until get(), which asks every provider for a value and passes
 * all eleven to the view model in the same order as the fields.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountdetails;

import com.mitavik.core.domain.usecases.account.GetLocalCountryPrefixesUseCase;
import com.mitavik.core.domain.usecases.account.GetLocalCountryPrefixesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.model.MobileNumberValidator;
import com.mitavik.onboarding.domain.model.MobileNumberValidator_Factory;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckPasswordValidationUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetContactDetailsUseCase;
import com.mitavik.onboarding.domain.usecase.account.NewRequestPhoneVerificationCodeUseCase;
import com.mitavik.onboarding.domain.usecase.account.ValidateCompanyNumberUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationAccountDetailsViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider;

  public final javax.inject.Provider<CheckPasswordValidationUseCase> checkPasswordValidationUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetLocalCountryPrefixesUseCase> getLocalCountryPrefixesUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<NewRequestPhoneVerificationCodeUseCase> newRequestPhoneVerificationCodeUseCaseProvider;

  public final javax.inject.Provider<ValidateCompanyNumberUseCase> validateCompanyNumberUseCaseProvider;

  public final javax.inject.Provider<MobileNumberValidator> mobileNumberValidatorProvider;

  /**
   * Callers must pass those exact factory classes for the three factory-typed parameters. Any
   * other provider of the same value type will not compile in those slots.
   */
  public NewRegistrationAccountDetailsViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider,
      CheckPasswordValidationUseCase_Factory checkPasswordValidationUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider,
      GetLocalCountryPrefixesUseCase_Factory getLocalCountryPrefixesUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<NewRequestPhoneVerificationCodeUseCase> newRequestPhoneVerificationCodeUseCaseProvider,
      javax.inject.Provider<ValidateCompanyNumberUseCase> validateCompanyNumberUseCaseProvider,
      MobileNumberValidator_Factory mobileNumberValidatorProvider) {
    // Only references are kept. A null argument is accepted here and fails later as a
    // NullPointerException inside get().
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.getContactDetailsUseCaseProvider = getContactDetailsUseCaseProvider;
    // This upcasts to the raw javax.inject.Provider, then makes an unchecked cast to the typed
    // form. The element type is not verified at runtime, so a mismatch would surface as a
    // ClassCastException when get() passes the value on.
    this.checkPasswordValidationUseCaseProvider = (javax.inject.Provider<CheckPasswordValidationUseCase>) (javax.inject.Provider) checkPasswordValidationUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    // Same unchecked two-step cast, applied to the GetLocalCountryPrefixesUseCase factory.
    this.getLocalCountryPrefixesUseCaseProvider = (javax.inject.Provider<GetLocalCountryPrefixesUseCase>) (javax.inject.Provider) getLocalCountryPrefixesUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.newRequestPhoneVerificationCodeUseCaseProvider = newRequestPhoneVerificationCodeUseCaseProvider;
    this.validateCompanyNumberUseCaseProvider = validateCompanyNumberUseCaseProvider;
    // This is the last of the three factory casts. After it every field holds a typed provider,
    // which lets get() treat all dependencies alike.
    this.mobileNumberValidatorProvider = (javax.inject.Provider<MobileNumberValidator>) (javax.inject.Provider) mobileNumberValidatorProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so providers are asked in field order, from the
    // analytics manager to the mobile number validator; if one throws, the later ones are not
    // called. Every call constructs a new view model, and the view model constructor's parameter
    // order must stay aligned with this list.
    return new NewRegistrationAccountDetailsViewModel(onBoardingAnalyticsManagerProvider.get(), getContactDetailsUseCaseProvider.get(), checkPasswordValidationUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), coroutineContextProvider.get(), getRegistrationCountryConfigurationUseCaseProvider.get(), getLocalCountryPrefixesUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), newRequestPhoneVerificationCodeUseCaseProvider.get(), validateCompanyNumberUseCaseProvider.get(), mobileNumberValidatorProvider.get());
  }
}
