/*
 * Produces a NewRegistrationAddVehicleViewModel from thirteen dependencies held as typed providers
 * in public final fields. Twelve constructor parameters are already javax.inject.Provider
 * instances and are stored unchanged. Only the GetLocalCountryVrnsUseCase dependency arrives as
 * its concrete factory class and needs an unchecked cast. The constructor does no work beyond
 * storing references, and each get() call resolves all thirteen providers and builds a fresh view
 * model from them.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle;

import com.mitavik.core.domain.usecases.account.GetLocalCountryVrnsUseCase;
import com.mitavik.core.domain.usecases.account.GetLocalCountryVrnsUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.CheckExternalPartnersRemindersEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.EnableExternalPartnersRemindersUseCase;
import com.mitavik.onboarding.domain.usecase.reminder.IsReminderLinkedToLPREnabledUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.CheckIsLprToggleShownUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.GetVehicleUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.IsWelbeRexFeatureEnabledUseCase;
import com.mitavik.onboarding.domain.usecase.vehicle.NewRegistrationAddVehicleUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationAddVehicleViewModel_Factory implements Provider {
  /**
   * Like every field here, this is public and final: other code can read it, but it is fixed after
   * construction, so the factory's dependencies cannot change between get() calls.
   */
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  public final javax.inject.Provider<NewRegistrationAddVehicleUseCase> newRegistrationAddVehicleUseCaseProvider;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public final javax.inject.Provider<CheckIsLprToggleShownUseCase> checkIsLprToggleShownUseCaseProvider;

  public final javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider;

  public final javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  /**
   * Resolved together with the others in get(), where it is the tenth argument, between the app
   * name and the LPR reminder check.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsReminderLinkedToLPREnabledUseCase> isReminderLinkedToLprEnabledUseCaseProvider;

  public final javax.inject.Provider<IsWelbeRexFeatureEnabledUseCase> isWelbeRexFeatureEnabledUseCaseProvider;

  public final javax.inject.Provider<GetLocalCountryVrnsUseCase> getLocalCountryVrnsUseCaseProvider;

  /**
   * Parameters are positional and several share the javax.inject.Provider shape, but their type
   * arguments differ, so swapping two of them is caught at compile time. Only the last parameter
   * must be the specific GetLocalCountryVrnsUseCase factory class.
   */
  public NewRegistrationAddVehicleViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      javax.inject.Provider<NewRegistrationAddVehicleUseCase> newRegistrationAddVehicleUseCaseProvider,
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider,
      javax.inject.Provider<CheckIsLprToggleShownUseCase> checkIsLprToggleShownUseCaseProvider,
      javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider,
      javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsReminderLinkedToLPREnabledUseCase> isReminderLinkedToLprEnabledUseCaseProvider,
      javax.inject.Provider<IsWelbeRexFeatureEnabledUseCase> isWelbeRexFeatureEnabledUseCaseProvider,
      GetLocalCountryVrnsUseCase_Factory getLocalCountryVrnsUseCaseProvider) {
    // No null checks or eager get() calls happen here, so a missing dependency is only noticed
    // when get() runs.
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.newRegistrationAddVehicleUseCaseProvider = newRegistrationAddVehicleUseCaseProvider;
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
    this.checkIsLprToggleShownUseCaseProvider = checkIsLprToggleShownUseCaseProvider;
    this.checkExternalPartnersRemindersEnabledUseCaseProvider = checkExternalPartnersRemindersEnabledUseCaseProvider;
    this.enableExternalPartnersRemindersUseCaseProvider = enableExternalPartnersRemindersUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isReminderLinkedToLprEnabledUseCaseProvider = isReminderLinkedToLprEnabledUseCaseProvider;
    this.isWelbeRexFeatureEnabledUseCaseProvider = isWelbeRexFeatureEnabledUseCaseProvider;
    // The inner cast widens the factory to a raw javax.inject.Provider, and the outer one attaches
    // the type argument unchecked. A factory returning another type would throw ClassCastException
    // in get(), where the result is passed as a GetLocalCountryVrnsUseCase.
    this.getLocalCountryVrnsUseCaseProvider = (javax.inject.Provider<GetLocalCountryVrnsUseCase>) (javax.inject.Provider) getLocalCountryVrnsUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right in field order, once per call, so thirteen provider
    // calls happen for every view model built. An exception from any provider aborts the
    // construction and leaves later providers unasked. The argument order must stay aligned with
    // the view model constructor, so a reordering there needs the same change here.
    return new NewRegistrationAddVehicleViewModel(onBoardingAnalyticsManagerProvider.get(), getVehicleUseCaseProvider.get(), newRegistrationAddVehicleUseCaseProvider.get(), getRegistrationCountryConfigurationUseCaseProvider.get(), getClientTypeUseCaseProvider.get(), checkIsLprToggleShownUseCaseProvider.get(), checkExternalPartnersRemindersEnabledUseCaseProvider.get(), enableExternalPartnersRemindersUseCaseProvider.get(), getAppNameUseCaseProvider.get(), coroutineContextProvider.get(), isReminderLinkedToLprEnabledUseCaseProvider.get(), isWelbeRexFeatureEnabledUseCaseProvider.get(), getLocalCountryVrnsUseCaseProvider.get());
  }
}
