/*
 * Builds AddVehicleViewModel instances on demand for Dagger from thirteen stored providers. Every
 * provider comes in with its full generic type, so the constructor needs no casts. get() then asks
 * each provider for a value and passes the results, in parameter order, to a newly built view
 * model. Each call creates another view model. Whether its dependencies are new or reused depends
 * on the providers passed in, not on this class.
 */
package com.mitavik.onboarding.ui.registration.addvehicle;

import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.CheckExternalPartnersRemindersEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.EnableExternalPartnersRemindersUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.IsReminderLinkedToLPREnabledUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.AddVehicleUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.CheckIsLprToggleShownUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.GetVehicleUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.IsWelbeRexFeatureEnabledUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

/**
 * With every parameter typed, the suppressions mostly cover the class implementing the raw
 * Provider interface and get() returning Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddVehicleViewModel_Factory implements Provider {
  // The fields are public and final; they are assigned once in the constructor and read only in
  // get(), which lets one factory serve any number of calls.
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  public final javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<CheckIsLprToggleShownUseCase> checkIsLprToggleShownUseCaseProvider;

  public final javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider;

  public final javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsReminderLinkedToLPREnabledUseCase> isReminderLinkedToLPREnabledUseCaseProvider;

  public final javax.inject.Provider<IsWelbeRexFeatureEnabledUseCase> isWelbeRexFeatureEnabledUseCaseProvider;

  public final javax.inject.Provider<GetAvailableCountriesVrnsUseCase> getAvailableCountriesVrnsUseCaseProvider;

  // Every parameter is a typed javax.inject.Provider, unlike in AccountDetailsViewModel_Factory,
  // so passing a provider of the wrong element type fails to compile instead of failing at get().
  // Null is still not rejected; a null provider surfaces as a NullPointerException on the first
  // get() call.
  public AddVehicleViewModel_Factory(javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      javax.inject.Provider<CheckIsLprToggleShownUseCase> checkIsLprToggleShownUseCaseProvider,
      javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider,
      javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsReminderLinkedToLPREnabledUseCase> isReminderLinkedToLPREnabledUseCaseProvider,
      javax.inject.Provider<IsWelbeRexFeatureEnabledUseCase> isWelbeRexFeatureEnabledUseCaseProvider,
      javax.inject.Provider<GetAvailableCountriesVrnsUseCase> getAvailableCountriesVrnsUseCaseProvider) {
    // The assignments do no work beyond storing references, so building this factory never
    // triggers creation of any dependency.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.checkIsLprToggleShownUseCaseProvider = checkIsLprToggleShownUseCaseProvider;
    this.checkExternalPartnersRemindersEnabledUseCaseProvider = checkExternalPartnersRemindersEnabledUseCaseProvider;
    this.enableExternalPartnersRemindersUseCaseProvider = enableExternalPartnersRemindersUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isReminderLinkedToLPREnabledUseCaseProvider = isReminderLinkedToLPREnabledUseCaseProvider;
    this.isWelbeRexFeatureEnabledUseCaseProvider = isWelbeRexFeatureEnabledUseCaseProvider;
    this.getAvailableCountriesVrnsUseCaseProvider = getAvailableCountriesVrnsUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Calls all thirteen providers left to right, once each, and hands the results to the view
    // model constructor in that positional order. If any provider throws, the exception propagates
    // and no view model is created. The result comes back as Object, so the caller casts it to
    // AddVehicleViewModel.
    return new AddVehicleViewModel(analyticsManagerProvider.get(), getVehicleUseCaseProvider.get(), addVehicleUseCaseProvider.get(), getRegistrationCountryConfigurationUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), checkIsLprToggleShownUseCaseProvider.get(), checkExternalPartnersRemindersEnabledUseCaseProvider.get(), enableExternalPartnersRemindersUseCaseProvider.get(), getAppNameUseCaseProvider.get(), coroutineContextProvider.get(), isReminderLinkedToLPREnabledUseCaseProvider.get(), isWelbeRexFeatureEnabledUseCaseProvider.get(), getAvailableCountriesVrnsUseCaseProvider.get());
  }
}
