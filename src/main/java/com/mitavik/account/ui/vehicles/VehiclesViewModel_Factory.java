/*
 * Dagger-style factory for VehiclesViewModel that stores thirteen providers and turns them into a
 * new ViewModel on every get() call. Nothing is resolved during construction; get() calls each
 * provider once, left to right in field order, and passes the results positionally to the
 * ViewModel constructor. Fields, constructor parameters and arguments share one order, so a
 * dependency added or removed must change all three at the same position.
 */
package com.mitavik.account.ui.vehicles;

import com.mitavik.account.domain.usecase.vehicle.GetVehicleListLprBannerEnabledUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclePricingUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase;
import com.mitavik.core.domain.usecases.vehicle.SaveVehiclesListBannerClosedUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Holds only final fields set once, so repeated get() calls change nothing in the factory itself.
 */
public final class VehiclesViewModel_Factory implements Provider {
  /**
   * Position 1 of the ViewModel arguments and therefore the first provider invoked on each get().
   */
  public final javax.inject.Provider<GetVehiclesWithParkingActionUseCase> getVehiclesWithParkingActionUseCaseProvider;

  public final javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider;

  public final javax.inject.Provider<GetVehicleListLprBannerEnabledUseCase> getVehicleListLprBannerEnabledUseCaseProvider;

  public final javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider;

  public final javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider;

  /**
   * IsFeatureEnableUseCase is also requested by VehicleViewModel_Factory; whether both ViewModels
   * receive one instance depends on the binding behind these providers.
   */
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  /**
   * Position 8 here, whereas the summary factory passes the coroutine context provider first, so
   * positions must come from each ViewModel constructor.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public final javax.inject.Provider<SaveVehiclesListBannerClosedUseCase> saveVehiclesListBannerClosedUseCaseProvider;

  public final javax.inject.Provider<GetVehiclePricingUseCase> getVehiclePricingUseCaseProvider;

  /**
   * The two migration use cases have different types and sit at positions 11 and 12,
   * hard-or-completed before completed.
   */
  public final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider;

  public final javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider;

  /**
   * Last field and last argument; anything appended to the ViewModel constructor goes after it in
   * the fields, parameters and get().
   */
  public final javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider;

  /**
   * Thirteen distinct type arguments make a swapped pair a compile error; a null provider is
   * stored unchecked and fails only when get() calls it.
   */
  public VehiclesViewModel_Factory(
      javax.inject.Provider<GetVehiclesWithParkingActionUseCase> getVehiclesWithParkingActionUseCaseProvider,
      javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider,
      javax.inject.Provider<GetVehicleListLprBannerEnabledUseCase> getVehicleListLprBannerEnabledUseCaseProvider,
      javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider,
      javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProviderProvider,
      javax.inject.Provider<SaveVehiclesListBannerClosedUseCase> saveVehiclesListBannerClosedUseCaseProvider,
      javax.inject.Provider<GetVehiclePricingUseCase> getVehiclePricingUseCaseProvider,
      javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider,
      javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider,
      javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider) {
    // Copies references only; no provider is invoked until get().
    this.getVehiclesWithParkingActionUseCaseProvider = getVehiclesWithParkingActionUseCaseProvider;
    this.getSelectedPlanUseCaseProvider = getSelectedPlanUseCaseProvider;
    this.getVehicleListLprBannerEnabledUseCaseProvider = getVehicleListLprBannerEnabledUseCaseProvider;
    this.syncVehiclesUseCaseProvider = syncVehiclesUseCaseProvider;
    this.selectVehicleUseCaseProvider = selectVehicleUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.saveVehiclesListBannerClosedUseCaseProvider = saveVehiclesListBannerClosedUseCaseProvider;
    this.getVehiclePricingUseCaseProvider = getVehiclePricingUseCaseProvider;
    this.isMigrationHardOrCompletedUseCaseProvider = isMigrationHardOrCompletedUseCaseProvider;
    this.isMigrationCompletedUseCaseProvider = isMigrationCompletedUseCaseProvider;
    this.getSelectedVehicleUseCaseProvider = getSelectedVehicleUseCaseProvider;
  }

  /**
   * Returns Object because the raw Provider interface is implemented; callers cast to
   * VehiclesViewModel.
   */
  @Override
  public final Object get() {
    // Example: if provider 10, for vehicle pricing, throws, providers 1 to 9 have already run, 11
    // to 13 are skipped and no ViewModel is created; two successful calls yield two distinct
    // ViewModels.
    return new VehiclesViewModel(getVehiclesWithParkingActionUseCaseProvider.get(), getSelectedPlanUseCaseProvider.get(), getVehicleListLprBannerEnabledUseCaseProvider.get(), syncVehiclesUseCaseProvider.get(), selectVehicleUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProviderProvider.get(), saveVehiclesListBannerClosedUseCaseProvider.get(), getVehiclePricingUseCaseProvider.get(), isMigrationHardOrCompletedUseCaseProvider.get(), isMigrationCompletedUseCaseProvider.get(), getSelectedVehicleUseCaseProvider.get());
  }
}
