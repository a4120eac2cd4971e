/*
 * Lets Dagger build AddVehicleSummaryViewModel, which takes ten collaborators, one provider each.
 * The constructor only records the providers. Each get() call resolves all ten again and wires
 * them into a new view model, so any sharing of dependency instances between view models is
 * decided by the providers passed in, not here.
 */
package com.mitavik.account.ui.vehicles.summary;

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Unlike the smaller factories nearby, every constructor parameter is typed with its dependency,
 * so a provider of the wrong kind is rejected at compile time.
 */
public final class AddVehicleSummaryViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetVehicleBlacklistZonesUseCase> getVehicleBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<SaveVehicleBlacklistZonesUseCase> saveVehicleBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Parameter order here, field order and argument order in get() all follow the same sequence;
   * adding a dependency means extending all three in step.
   */
  public AddVehicleSummaryViewModel_Factory(javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetVehicleBlacklistZonesUseCase> getVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<SaveVehicleBlacklistZonesUseCase> saveVehicleBlacklistZonesUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getVehicleBlacklistZonesUseCaseProvider = getVehicleBlacklistZonesUseCaseProvider;
    this.saveVehicleBlacklistZonesUseCaseProvider = saveVehicleBlacklistZonesUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each of the ten providers is asked once per call, left to right. With unscoped providers
    // that means ten new dependency objects per view model, and an exception from any provider
    // stops the rest and yields no view model.
    return new AddVehicleSummaryViewModel(getUserProfileUseCaseProvider.get(), addVehicleUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), getAccountUiCultureUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get(), coroutineContextProvider.get(), getVehicleBlacklistZonesUseCaseProvider.get(), saveVehicleBlacklistZonesUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
