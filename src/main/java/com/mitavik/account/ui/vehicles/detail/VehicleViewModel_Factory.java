/*
 * Dagger-style factory for VehicleViewModel that holds twenty-two providers and resolves all of
 * them into a new ViewModel each time get() is called. The constructor only stores the providers;
 * the first provider call happens in get(), where arguments are evaluated left to right from the
 * active-account provider to the vehicle-blacklist-zones provider. Fields, constructor parameters
 * and ViewModel arguments share one order, so inserting a dependency means editing all three
 * places at the same position. AccountAnalyticsManager, CoroutineContextProvider and
 * IsFeatureEnableUseCase are also requested by VehiclesViewModel_Factory.
 */
package com.mitavik.account.ui.vehicles.detail;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase;
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase;
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase;
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Only final fields and no other state; each call re-queries every provider rather than reusing
 * the previous ViewModel.
 */
public final class VehicleViewModel_Factory implements Provider {
  /**
   * Position 1 of the ViewModel arguments, so it is the first provider invoked by get().
   */
  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider;

  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  /**
   * Validate, attach, update and delete are separate providers; all are resolved before the
   * constructor runs, so any one failing in get() prevents creation even after the others
   * succeeded.
   */
  public final javax.inject.Provider<ValidateVehicleUseCase> validateVehicleUseCaseProvider;

  public final javax.inject.Provider<AttachVehicleToUserUseCase> attachVehicleToUserUseCaseProvider;

  public final javax.inject.Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider;

  /**
   * Positions 6 and 7 hold the analytics manager and coroutine context, the same types injected
   * into the summary and vehicles factories; whether the instances are shared is decided by the
   * providers' bindings, not here.
   */
  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * General feature-flag use case at position 8, separate from the blacklist-specific flag at
   * position 19; both are passed on every call.
   */
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider;

  public final javax.inject.Provider<SelectNewVehicleIfNeededUseCase> selectNewVehicleIfNeededUseCaseProvider;

  /**
   * Check and enable use cases for external partner reminders sit at positions 11 and 12, adjacent
   * in both the field list and the argument list.
   */
  public final javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider;

  public final javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  /**
   * Positions 14 to 17 are sync, observe, clear and save for blacklist zones; the get variant of
   * the same group is placed last at 22, so group membership does not imply adjacent positions.
   */
  public final javax.inject.Provider<SyncVehicleBlacklistZonesUseCase> syncVehicleBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<ObserveVehicleBlacklistZonesUseCase> observeVehicleBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<ClearVehicleBlacklistZonesUseCase> clearVehicleBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<SaveVehicleBlacklistZonesUseCase> saveVehicleBlacklistZonesUseCaseProvider;

  /**
   * Position 18, between the blacklist save and feature-flag providers; its type is distinct from
   * all others, so a misplaced argument here would not compile.
   */
  public final javax.inject.Provider<GetAvailableCountriesVrnsUseCase> getAvailableCountriesVrnsUseCaseProvider;

  public final javax.inject.Provider<IsBlacklistZonesFeatureEnabledUseCase> isBlacklistZonesFeatureEnabledUseCaseProvider;

  /**
   * Default-vehicle and add-vehicle providers are positions 20 and 21, after the blacklist group
   * rather than beside the other vehicle use cases at 2 to 5.
   */
  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider;

  public final javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider;

  /**
   * Last field and last argument; a new dependency appended to the ViewModel constructor would go
   * after this one in all three lists.
   */
  public final javax.inject.Provider<GetVehicleBlacklistZonesUseCase> getVehicleBlacklistZonesUseCaseProvider;

  /**
   * Accepts twenty-two providers with pairwise distinct type arguments, so the compiler rejects a
   * swapped pair; nulls are not checked and would only show up as a NullPointerException when
   * get() calls that provider.
   */
  public VehicleViewModel_Factory(
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider,
      javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      javax.inject.Provider<ValidateVehicleUseCase> validateVehicleUseCaseProvider,
      javax.inject.Provider<AttachVehicleToUserUseCase> attachVehicleToUserUseCaseProvider,
      javax.inject.Provider<UpdateVehicleUseCase> updateVehicleUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<DeleteVehicleUseCase> deleteVehicleUseCaseProvider,
      javax.inject.Provider<SelectNewVehicleIfNeededUseCase> selectNewVehicleIfNeededUseCaseProvider,
      javax.inject.Provider<CheckExternalPartnersRemindersEnabledUseCase> checkExternalPartnersRemindersEnabledUseCaseProvider,
      javax.inject.Provider<EnableExternalPartnersRemindersUseCase> enableExternalPartnersRemindersUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<SyncVehicleBlacklistZonesUseCase> syncVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<ObserveVehicleBlacklistZonesUseCase> observeVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<ClearVehicleBlacklistZonesUseCase> clearVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<SaveVehicleBlacklistZonesUseCase> saveVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<GetAvailableCountriesVrnsUseCase> getAvailableCountriesVrnsUseCaseProvider,
      javax.inject.Provider<IsBlacklistZonesFeatureEnabledUseCase> isBlacklistZonesFeatureEnabledUseCaseProvider,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider,
      javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      javax.inject.Provider<GetVehicleBlacklistZonesUseCase> getVehicleBlacklistZonesUseCaseProvider) {
    // Reference copies only; no provider is invoked during construction, so a provider that throws
    // affects get(), not the factory's creation.
    this.getActiveAccountWithUserProfileUseCaseProvider = getActiveAccountWithUserProfileUseCaseProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.validateVehicleUseCaseProvider = validateVehicleUseCaseProvider;
    this.attachVehicleToUserUseCaseProvider = attachVehicleToUserUseCaseProvider;
    this.updateVehicleUseCaseProvider = updateVehicleUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.deleteVehicleUseCaseProvider = deleteVehicleUseCaseProvider;
    this.selectNewVehicleIfNeededUseCaseProvider = selectNewVehicleIfNeededUseCaseProvider;
    this.checkExternalPartnersRemindersEnabledUseCaseProvider = checkExternalPartnersRemindersEnabledUseCaseProvider;
    this.enableExternalPartnersRemindersUseCaseProvider = enableExternalPartnersRemindersUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.syncVehicleBlacklistZonesUseCaseProvider = syncVehicleBlacklistZonesUseCaseProvider;
    this.observeVehicleBlacklistZonesUseCaseProvider = observeVehicleBlacklistZonesUseCaseProvider;
    this.clearVehicleBlacklistZonesUseCaseProvider = clearVehicleBlacklistZonesUseCaseProvider;
    this.saveVehicleBlacklistZonesUseCaseProvider = saveVehicleBlacklistZonesUseCaseProvider;
    this.getAvailableCountriesVrnsUseCaseProvider = getAvailableCountriesVrnsUseCaseProvider;
    this.isBlacklistZonesFeatureEnabledUseCaseProvider = isBlacklistZonesFeatureEnabledUseCaseProvider;
    this.getDefaultVehicleUseCaseProvider = getDefaultVehicleUseCaseProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
    this.getVehicleBlacklistZonesUseCaseProvider = getVehicleBlacklistZonesUseCaseProvider;
  }

  /**
   * Each call builds a new VehicleViewModel; the raw Provider return type is Object, so callers
   * cast the result.
   */
  @Override
  public final Object get() {
    // Example: if the thirteenth provider, for the app name, throws, providers 1 to 12 have
    // already run, providers 14 to 22 are never called, and no ViewModel is returned.
    return new VehicleViewModel(getActiveAccountWithUserProfileUseCaseProvider.get(), getVehicleUseCaseProvider.get(), validateVehicleUseCaseProvider.get(), attachVehicleToUserUseCaseProvider.get(), updateVehicleUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProviderProvider.get(), isFeatureEnableUseCaseProvider.get(), deleteVehicleUseCaseProvider.get(), selectNewVehicleIfNeededUseCaseProvider.get(), checkExternalPartnersRemindersEnabledUseCaseProvider.get(), enableExternalPartnersRemindersUseCaseProvider.get(), getAppNameUseCaseProvider.get(), syncVehicleBlacklistZonesUseCaseProvider.get(), observeVehicleBlacklistZonesUseCaseProvider.get(), clearVehicleBlacklistZonesUseCaseProvider.get(), saveVehicleBlacklistZonesUseCaseProvider.get(), getAvailableCountriesVrnsUseCaseProvider.get(), isBlacklistZonesFeatureEnabledUseCaseProvider.get(), getDefaultVehicleUseCaseProvider.get(), addVehicleUseCaseProvider.get(), getVehicleBlacklistZonesUseCaseProvider.get());
  }
}
