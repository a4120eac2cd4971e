/*
 * Builds AppSettingsViewModel on demand for the dependency injector. The constructor stores
 * twenty-one use-case providers, and each get() call asks every provider for an instance and
 * passes them, in a fixed order, to a new view model. The providers are the only state: they are
 * set once and never changed, so one factory can serve any number of get() calls. Some providers
 * arrive as specific use-case factory classes and some as plain javax.inject.Provider, yet all are
 * held as typed javax.inject.Provider fields so get() can treat them alike.
 */
package com.mitavik.ui.appsettings.ui;

import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUserIdUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUserIdUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppVersionUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppVersionUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetApplicationModeUseCase;
import com.mitavik.core.domain.usecases.configuration.GetApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetManualBaseUrlUseCase;
import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase;
import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateApplicationModeUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdateApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateManualBaseUrlUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdatePredictionsApplicationModeUseCase;
import com.mitavik.core.domain.usecases.configuration.UpdatePredictionsApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.CanEnableAndDisableFeaturesUseCase;
import com.mitavik.core.domain.usecases.feature.CanEnableAndDisableFeaturesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.DisableFeatureUseCase;
import com.mitavik.core.domain.usecases.feature.DisableFeatureUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.EnableFeatureUseCase;
import com.mitavik.core.domain.usecases.feature.EnableFeatureUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.GetFeaturesByBrandUseCase;
import com.mitavik.core.domain.usecases.feature.GetFeaturesByBrandUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.GetNotReleasableFeaturesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase;
import com.mitavik.core.domain.usecases.migration.SaveMockedMigrationStatusUseCase;
import com.mitavik.core.domain.usecases.upsell.ResetMapBannersUseCase;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider, so get() is declared to return Object and a caller
 * that needs the typed view model has to cast the result.
 */
public final class AppSettingsViewModel_Factory implements Provider {
  /**
   * Each field holds the source of one view-model constructor argument; all are final and public,
   * and each is assigned exactly once in the constructor.
   */
  public final javax.inject.Provider<GetApplicationModeUseCase> getApplicationModeUseCaseProvider;

  public final javax.inject.Provider<UpdateApplicationModeUseCase> updateApplicationModeUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountCountryUseCase> getActiveAccountCountryUseCaseProvider;

  public final javax.inject.Provider<GetPredictionsApplicationModeUseCase> getPredictionsApplicationModeUseCaseProvider;

  public final javax.inject.Provider<UpdatePredictionsApplicationModeUseCase> updatePredictionsApplicationModeUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<GetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * The active-account lookups are fetched at each get() call, not once when the factory is built,
   * so every new view model receives whatever these providers return at that moment.
   */
  public final javax.inject.Provider<GetActiveAccountClientIdUseCase> getActiveAccountClientIdUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountUserIdUseCase> getActiveAccountUserIdUseCaseProvider;

  /**
   * From here through canEnableAndDisableFeaturesUseCaseProvider, every field except
   * isFeatureEnableUseCaseProvider is filled from a concrete factory argument through the double
   * cast in the constructor.
   */
  public final javax.inject.Provider<GetFeaturesByBrandUseCase> getFeaturesByBrandUseCaseProvider;

  public final javax.inject.Provider<EnableFeatureUseCase> enableFeatureUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<DisableFeatureUseCase> disableFeatureUseCaseProvider;

  public final javax.inject.Provider<CanEnableAndDisableFeaturesUseCase> canEnableAndDisableFeaturesUseCaseProvider;

  public final javax.inject.Provider<GetNotReleasableFeaturesUseCase> getNotReleasableFeaturesUseCaseProvider;

  /**
   * This field and every field after it come from raw Provider parameters and are stored by
   * unchecked assignment.
   */
  public final javax.inject.Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  public final javax.inject.Provider<ResetMapBannersUseCase> resetMapBannersUseCaseProvider;

  public final javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider;

  public final javax.inject.Provider<SaveMockedMigrationStatusUseCase> saveMockedMigrationStatusUseCaseProvider;

  /**
   * The last two fields supply the last two arguments passed to the view model in get().
   */
  public final javax.inject.Provider<UpdateManualBaseUrlUseCase> updateManualBaseUrlUseCaseProvider;

  public final javax.inject.Provider<GetManualBaseUrlUseCase> getManualBaseUrlUseCaseProvider;

  /**
   * Takes the first eleven providers, plus the thirteenth and fourteenth, as concrete factory
   * classes and the rest as raw javax.inject.Provider; the parameter order matches both the field
   * order and the argument order in get().
   */
  public AppSettingsViewModel_Factory(
      GetApplicationModeUseCase_Factory getApplicationModeUseCaseProvider,
      UpdateApplicationModeUseCase_Factory updateApplicationModeUseCaseProvider,
      GetActiveAccountCountryUseCase_Factory getActiveAccountCountryUseCaseProvider,
      GetPredictionsApplicationModeUseCase_Factory getPredictionsApplicationModeUseCaseProvider,
      UpdatePredictionsApplicationModeUseCase_Factory updatePredictionsApplicationModeUseCaseProvider,
      GetAppNameUseCase_Factory getAppNameUseCaseProvider,
      GetAppVersionUseCase_Factory getAppVersionUseCaseProvider,
      GetActiveAccountClientIdUseCase_Factory getActiveAccountClientIdUseCaseProvider,
      GetActiveAccountUserIdUseCase_Factory getActiveAccountUserIdUseCaseProvider,
      GetFeaturesByBrandUseCase_Factory getFeaturesByBrandUseCaseProvider,
      EnableFeatureUseCase_Factory enableFeatureUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      DisableFeatureUseCase_Factory disableFeatureUseCaseProvider,
      CanEnableAndDisableFeaturesUseCase_Factory canEnableAndDisableFeaturesUseCaseProvider,
      javax.inject.Provider getNotReleasableFeaturesUseCaseProvider,
      javax.inject.Provider getPushTokenUseCaseProvider,
      javax.inject.Provider resetMapBannersUseCaseProvider,
      javax.inject.Provider getMockedMigrationStatusUseCaseProvider,
      javax.inject.Provider saveMockedMigrationStatusUseCaseProvider,
      javax.inject.Provider updateManualBaseUrlUseCaseProvider,
      javax.inject.Provider getManualBaseUrlUseCaseProvider) {
    // The double cast widens the factory argument to the raw Provider and then narrows it to the
    // typed field; because generics are erased, the only runtime check is that the object is a
    // javax.inject.Provider, so an unsuitable argument fails here with ClassCastException.
    this.getApplicationModeUseCaseProvider = (javax.inject.Provider<GetApplicationModeUseCase>) (javax.inject.Provider) getApplicationModeUseCaseProvider;
    this.updateApplicationModeUseCaseProvider = (javax.inject.Provider<UpdateApplicationModeUseCase>) (javax.inject.Provider) updateApplicationModeUseCaseProvider;
    this.getActiveAccountCountryUseCaseProvider = (javax.inject.Provider<GetActiveAccountCountryUseCase>) (javax.inject.Provider) getActiveAccountCountryUseCaseProvider;
    this.getPredictionsApplicationModeUseCaseProvider = (javax.inject.Provider<GetPredictionsApplicationModeUseCase>) (javax.inject.Provider) getPredictionsApplicationModeUseCaseProvider;
    this.updatePredictionsApplicationModeUseCaseProvider = (javax.inject.Provider<UpdatePredictionsApplicationModeUseCase>) (javax.inject.Provider) updatePredictionsApplicationModeUseCaseProvider;
    this.getAppNameUseCaseProvider = (javax.inject.Provider<GetAppNameUseCase>) (javax.inject.Provider) getAppNameUseCaseProvider;
    this.getAppVersionUseCaseProvider = (javax.inject.Provider<GetAppVersionUseCase>) (javax.inject.Provider) getAppVersionUseCaseProvider;
    this.getActiveAccountClientIdUseCaseProvider = (javax.inject.Provider<GetActiveAccountClientIdUseCase>) (javax.inject.Provider) getActiveAccountClientIdUseCaseProvider;
    this.getActiveAccountUserIdUseCaseProvider = (javax.inject.Provider<GetActiveAccountUserIdUseCase>) (javax.inject.Provider) getActiveAccountUserIdUseCaseProvider;
    this.getFeaturesByBrandUseCaseProvider = (javax.inject.Provider<GetFeaturesByBrandUseCase>) (javax.inject.Provider) getFeaturesByBrandUseCaseProvider;
    this.enableFeatureUseCaseProvider = (javax.inject.Provider<EnableFeatureUseCase>) (javax.inject.Provider) enableFeatureUseCaseProvider;
    // Raw parameters are assigned by unchecked conversion with no runtime check at all; if such a
    // provider yields the wrong type, the failure surfaces as a ClassCastException inside get(),
    // where its result is passed to the view model constructor.
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.disableFeatureUseCaseProvider = (javax.inject.Provider<DisableFeatureUseCase>) (javax.inject.Provider) disableFeatureUseCaseProvider;
    this.canEnableAndDisableFeaturesUseCaseProvider = (javax.inject.Provider<CanEnableAndDisableFeaturesUseCase>) (javax.inject.Provider) canEnableAndDisableFeaturesUseCaseProvider;
    this.getNotReleasableFeaturesUseCaseProvider = getNotReleasableFeaturesUseCaseProvider;
    this.getPushTokenUseCaseProvider = getPushTokenUseCaseProvider;
    this.resetMapBannersUseCaseProvider = resetMapBannersUseCaseProvider;
    this.getMockedMigrationStatusUseCaseProvider = getMockedMigrationStatusUseCaseProvider;
    this.saveMockedMigrationStatusUseCaseProvider = saveMockedMigrationStatusUseCaseProvider;
    this.updateManualBaseUrlUseCaseProvider = updateManualBaseUrlUseCaseProvider;
    this.getManualBaseUrlUseCaseProvider = getManualBaseUrlUseCaseProvider;
  }

  /**
   * Each call builds a fresh view model and calls get() on all twenty-one providers, once each,
   * from left to right; whether the use cases themselves are new or shared depends on each
   * provider.
   */
  @Override
  public final Object get() {
    // Arguments are positional, so this list has to stay in the view model constructor's parameter
    // order, and the compiler catches a reordering only where the swapped types differ. If any
    // provider's get() throws, the exception propagates and no view model is created.
    return new AppSettingsViewModel(getApplicationModeUseCaseProvider.get(), updateApplicationModeUseCaseProvider.get(), getActiveAccountCountryUseCaseProvider.get(), getPredictionsApplicationModeUseCaseProvider.get(), updatePredictionsApplicationModeUseCaseProvider.get(), getAppNameUseCaseProvider.get(), getAppVersionUseCaseProvider.get(), getActiveAccountClientIdUseCaseProvider.get(), getActiveAccountUserIdUseCaseProvider.get(), getFeaturesByBrandUseCaseProvider.get(), enableFeatureUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), disableFeatureUseCaseProvider.get(), canEnableAndDisableFeaturesUseCaseProvider.get(), getNotReleasableFeaturesUseCaseProvider.get(), getPushTokenUseCaseProvider.get(), resetMapBannersUseCaseProvider.get(), getMockedMigrationStatusUseCaseProvider.get(), saveMockedMigrationStatusUseCaseProvider.get(), updateManualBaseUrlUseCaseProvider.get(), getManualBaseUrlUseCaseProvider.get());
  }
}
