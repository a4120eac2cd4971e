/*
 * Builds a CountrySelectionViewModel from eighteen providers: an analytics manager, a coroutine
 * context provider and sixteen other dependencies. The constructor only stores the providers.
 * get() resolves all eighteen in one pass and passes them, in declaration order, to the view
 * model's constructor. Each get() yields a new view model, while the providers decide whether the
 * injected objects are fresh or shared. Since the class implements the raw Provider type, get() is
 * typed as Object and callers cast the result.
 */
package com.mitavik.onboarding.ui.registration.countryselection;

import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase;
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.feature.GetSupportedCountriesPerBrandUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsMigrationSunsetBannerEnabled;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase;
import com.mitavik.core.domain.usecases.migration.IsCountryRegisterDisabledUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenPreRegistrationScreenUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetCountryFromSimUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetFormattedFeeUseCase;
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.CheckIfCanStartGuestModeUseCase;
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class CountrySelectionViewModel_Factory implements Provider {
  /**
   * Each provider field is public and final. It is assigned once in the constructor and read again
   * on every get() call, so the same provider serves every view model this factory builds.
   */
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetSupportedCountriesPerBrandUseCase> getSupportedCountriesPerBrandUseCaseProvider;

  public final javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<CheckIfCanStartGuestModeUseCase> checkIfCanStartGuestModeUseCaseProvider;

  public final javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider;

  public final javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase> checkIfCountryConfigurationSelectedUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<UpdateCountryConfigurationUseCase> updateCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetFormattedFeeUseCase> getFormattedFeeUseCaseProvider;

  public final javax.inject.Provider<GetBrandUseCase> getBrandUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider;

  /**
   * The same IsFeatureEnableUseCase type is also injected into the membership choice view model.
   * Here it goes in as the thirteenth argument.
   */
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider;

  public final javax.inject.Provider<IsOutdatedVersionUseCase> isOutdatedVersionUseCaseProvider;

  public final javax.inject.Provider<ShouldOpenPreRegistrationScreenUseCase> shouldOpenPreRegistrationScreenUseCaseProvider;

  public final javax.inject.Provider<IsMigrationSunsetBannerEnabled> isMigrationSunsetBannerEnabledProvider;

  /**
   * Declared last, matching its position as the final constructor argument and the final value
   * passed in get().
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Takes the providers in the order the view model's constructor expects them and performs no
   * null checks. A null provider goes unnoticed until get() dereferences it and throws a
   * NullPointerException. Every parameter is a typed javax.inject.Provider and all eighteen types
   * differ, so passing two providers in swapped positions fails to compile rather than failing at
   * runtime.
   */
  public CountrySelectionViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetSupportedCountriesPerBrandUseCase> getSupportedCountriesPerBrandUseCaseProvider,
      javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase> updateRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<CheckIfCanStartGuestModeUseCase> checkIfCanStartGuestModeUseCaseProvider,
      javax.inject.Provider<GetCountryFromSimUseCase> getCountryFromSimUseCaseProvider,
      javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase> checkIfCountryConfigurationSelectedUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<UpdateCountryConfigurationUseCase> updateCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetFormattedFeeUseCase> getFormattedFeeUseCaseProvider,
      javax.inject.Provider<GetBrandUseCase> getBrandUseCaseProvider,
      javax.inject.Provider<UpdateDetachedRegistrationModelUseCase> updateDetachedRegistrationModelUseCaseProvider,
      javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<IsCountryRegisterDisabledUseCase> isCountryRegisterDisabledUseCaseProvider,
      javax.inject.Provider<IsOutdatedVersionUseCase> isOutdatedVersionUseCaseProvider,
      javax.inject.Provider<ShouldOpenPreRegistrationScreenUseCase> shouldOpenPreRegistrationScreenUseCaseProvider,
      javax.inject.Provider<IsMigrationSunsetBannerEnabled> isMigrationSunsetBannerEnabledProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // These assignments copy references only. No provider is called during construction, so
    // building this factory cannot fail because a dependency is unavailable.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getSupportedCountriesPerBrandUseCaseProvider = getSupportedCountriesPerBrandUseCaseProvider;
    this.updateRegistrationCountryConfigurationUseCaseProvider = updateRegistrationCountryConfigurationUseCaseProvider;
    this.checkIfCanStartGuestModeUseCaseProvider = checkIfCanStartGuestModeUseCaseProvider;
    this.getCountryFromSimUseCaseProvider = getCountryFromSimUseCaseProvider;
    this.checkIfCountryConfigurationSelectedUseCaseProvider = checkIfCountryConfigurationSelectedUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.updateCountryConfigurationUseCaseProvider = updateCountryConfigurationUseCaseProvider;
    this.getFormattedFeeUseCaseProvider = getFormattedFeeUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.updateDetachedRegistrationModelUseCaseProvider = updateDetachedRegistrationModelUseCaseProvider;
    this.updateGuestModeUserPropertiesUseCaseProvider = updateGuestModeUserPropertiesUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.isCountryRegisterDisabledUseCaseProvider = isCountryRegisterDisabledUseCaseProvider;
    this.isOutdatedVersionUseCaseProvider = isOutdatedVersionUseCaseProvider;
    this.shouldOpenPreRegistrationScreenUseCaseProvider = shouldOpenPreRegistrationScreenUseCaseProvider;
    this.isMigrationSunsetBannerEnabledProvider = isMigrationSunsetBannerEnabledProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * There is no caching, so two calls produce two distinct view models, each holding whatever its
   * providers return at that moment.
   */
  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the analytics manager is requested first
    // and the coroutine context last. If any provider throws, the providers after it are never
    // asked and no view model is built. That matters when a provider does work on its first call.
    return new CountrySelectionViewModel(analyticsManagerProvider.get(), getSupportedCountriesPerBrandUseCaseProvider.get(), updateRegistrationCountryConfigurationUseCaseProvider.get(), checkIfCanStartGuestModeUseCaseProvider.get(), getCountryFromSimUseCaseProvider.get(), checkIfCountryConfigurationSelectedUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), updateCountryConfigurationUseCaseProvider.get(), getFormattedFeeUseCaseProvider.get(), getBrandUseCaseProvider.get(), updateDetachedRegistrationModelUseCaseProvider.get(), updateGuestModeUserPropertiesUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), isCountryRegisterDisabledUseCaseProvider.get(), isOutdatedVersionUseCaseProvider.get(), shouldOpenPreRegistrationScreenUseCaseProvider.get(), isMigrationSunsetBannerEnabledProvider.get(), coroutineContextProvider.get());
  }
}
