/*
 * Wires the app settings screen's dependencies from a CoreComponent. The constructor wraps each
 * core repository in a small provider class, builds every use-case factory on top of those
 * providers, and hands them all to one AppSettingsViewModel factory kept in a field. The injection
 * methods then fill activities: the launcher gets dynamic link handlers straight from the core
 * component, and the settings activity gets a ViewModelFactory mapping the view model class to
 * that stored factory. Repository lookups happen each time a provider's get() runs, not during
 * construction.
 */
package com.mitavik.ui.appsettings.di;

import com.google.common.collect.ImmutableMap;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientIdUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUserIdUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPushTokenUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppVersionUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetManualBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetPredictionsApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateManualBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdatePredictionsApplicationModeUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.CanEnableAndDisableFeaturesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.DisableFeatureUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.EnableFeatureUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.GetFeaturesByBrandUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.GetNotReleasableFeaturesUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.SaveMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.upsell.ResetMapBannersUseCase_Factory;
import com.mitavik.core.presentation.ViewModelFactory;
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers;
import com.mitavik.ui.appsettings.ui.AppSettingsActivity;
import com.mitavik.ui.appsettings.ui.AppSettingsViewModel;
import com.mitavik.ui.appsettings.ui.AppSettingsViewModel_Factory;
import com.mitavik.ui.launcher.LauncherActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

final class DaggerAppSettingsComponent$AppSettingsComponentImpl implements AppSettingsComponent {
  /**
   * Kept for injections that read core objects directly, such as the launcher's dynamic link
   * handlers.
   */
  public final CoreComponent coreComponent;

  /**
   * Like the other factory fields below, it is set once in the constructor and also passed into
   * the view model factory; the remaining factories stay as constructor locals.
   */
  public final GetNotReleasableFeaturesUseCase_Factory getNotReleasableFeaturesUseCaseFactory;

  /**
   * Typed against the provider interface rather than a concrete factory, because push tokens come
   * straight from the core component through a pass-through wrapper.
   */
  public final Provider<GetPushTokenUseCase> getPushTokenUseCaseProvider;

  public final ResetMapBannersUseCase_Factory resetMapBannersUseCaseFactory;

  public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseFactory;

  public final SaveMockedMigrationStatusUseCase_Factory saveMockedMigrationStatusUseCaseFactory;

  public final UpdateManualBaseUrlUseCase_Factory updateManualBaseUrlUseCaseFactory;

  public final GetManualBaseUrlUseCase_Factory getManualBaseUrlUseCaseFactory;

  /**
   * One instance reused by every settings activity injection, so all view models made through it
   * share the same use-case factories and repository providers.
   */
  public final AppSettingsViewModel_Factory appSettingsViewModelFactory;

  /**
   * Provider wrappers are created once and shared: one configuration wrapper feeds most
   * configuration use cases and one account wrapper feeds the account ones, so each repository
   * type has a single lookup path.
   */
  public DaggerAppSettingsComponent$AppSettingsComponentImpl(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // Nothing is fetched from the core component here; the wrapper asks for the repository only
    // when a use-case factory calls its get().
    ConfigurationRepositoryProvider configurationRepositoryProvider = new ConfigurationRepositoryProvider(coreComponentParam);
    GetApplicationModeUseCase_Factory getApplicationModeUseCaseFactory = new GetApplicationModeUseCase_Factory(configurationRepositoryProvider);
    UpdateApplicationModeUseCase_Factory updateApplicationModeUseCaseFactory = new UpdateApplicationModeUseCase_Factory(configurationRepositoryProvider);
    // Country, client id and user id use cases all share this wrapper, so each of their get()
    // calls asks the core component again.
    AccountRepositoryProvider accountRepositoryProvider = new AccountRepositoryProvider(coreComponentParam);
    GetActiveAccountCountryUseCase_Factory getActiveAccountCountryUseCaseFactory = new GetActiveAccountCountryUseCase_Factory(accountRepositoryProvider);
    GetPredictionsApplicationModeUseCase_Factory getPredictionsApplicationModeUseCaseFactory = new GetPredictionsApplicationModeUseCase_Factory(configurationRepositoryProvider);
    UpdatePredictionsApplicationModeUseCase_Factory updatePredictionsApplicationModeUseCaseFactory = new UpdatePredictionsApplicationModeUseCase_Factory(configurationRepositoryProvider);
    GetAppNameUseCase_Factory getAppNameUseCaseFactory = new GetAppNameUseCase_Factory(configurationRepositoryProvider);
    GetAppVersionUseCase_Factory getAppVersionUseCaseFactory = new GetAppVersionUseCase_Factory(configurationRepositoryProvider);
    GetActiveAccountClientIdUseCase_Factory getActiveAccountClientIdUseCaseFactory = new GetActiveAccountClientIdUseCase_Factory(accountRepositoryProvider);
    GetActiveAccountUserIdUseCase_Factory getActiveAccountUserIdUseCaseFactory = new GetActiveAccountUserIdUseCase_Factory(accountRepositoryProvider);
    GetFeaturesByBrandUseCase_Factory getFeaturesByBrandUseCaseFactory = new GetFeaturesByBrandUseCase_Factory(configurationRepositoryProvider);
    EnableFeatureUseCase_Factory enableFeatureUseCaseFactory = new EnableFeatureUseCase_Factory(configurationRepositoryProvider);
    // Unlike the repository wrappers, this provider returns the core feature use case without a
    // null check.
    GetIsFeatureEnabledUseCaseProvider isFeatureEnabledUseCaseProvider = new GetIsFeatureEnabledUseCaseProvider(coreComponentParam);
    DisableFeatureUseCase_Factory disableFeatureUseCaseFactory = new DisableFeatureUseCase_Factory(configurationRepositoryProvider);
    getNotReleasableFeaturesUseCaseFactory = new GetNotReleasableFeaturesUseCase_Factory(configurationRepositoryProvider);
    getPushTokenUseCaseProvider = new GetPushTokenUseCaseProvider(coreComponentParam);
    // Used only by the map banner reset use case in this component.
    ServiceRepositoryProvider serviceRepositoryProvider = new ServiceRepositoryProvider(coreComponentParam);
    resetMapBannersUseCaseFactory = new ResetMapBannersUseCase_Factory(serviceRepositoryProvider);
    MigrationRepositoryProvider migrationRepositoryProvider = new MigrationRepositoryProvider(coreComponentParam);
    getMockedMigrationStatusUseCaseFactory = new GetMockedMigrationStatusUseCase_Factory(migrationRepositoryProvider);
    saveMockedMigrationStatusUseCaseFactory = new SaveMockedMigrationStatusUseCase_Factory(migrationRepositoryProvider);
    updateManualBaseUrlUseCaseFactory = new UpdateManualBaseUrlUseCase_Factory(configurationRepositoryProvider);
    getManualBaseUrlUseCaseFactory = new GetManualBaseUrlUseCase_Factory(configurationRepositoryProvider);
    // Obtained from a static create() call rather than built with a repository provider, since it
    // takes no dependency here.
    CanEnableAndDisableFeaturesUseCase_Factory canEnableAndDisableFeaturesUseCaseFactory = CanEnableAndDisableFeaturesUseCase_Factory.create();
    // Twenty-one arguments in a fixed positional order that must match the view model factory's
    // constructor; the configuration-backed factories are distinct types, so a shift in order is
    // caught only where neighbouring types differ.
    appSettingsViewModelFactory = new AppSettingsViewModel_Factory(getApplicationModeUseCaseFactory, updateApplicationModeUseCaseFactory,
        getActiveAccountCountryUseCaseFactory, getPredictionsApplicationModeUseCaseFactory, updatePredictionsApplicationModeUseCaseFactory,
        getAppNameUseCaseFactory, getAppVersionUseCaseFactory, getActiveAccountClientIdUseCaseFactory, getActiveAccountUserIdUseCaseFactory,
        getFeaturesByBrandUseCaseFactory, enableFeatureUseCaseFactory, isFeatureEnabledUseCaseProvider, disableFeatureUseCaseFactory,
        canEnableAndDisableFeaturesUseCaseFactory, getNotReleasableFeaturesUseCaseFactory, getPushTokenUseCaseProvider,
        resetMapBannersUseCaseFactory, getMockedMigrationStatusUseCaseFactory, saveMockedMigrationStatusUseCaseFactory,
        updateManualBaseUrlUseCaseFactory, getManualBaseUrlUseCaseFactory);
  }

  @Override
  public final void injectLauncherActivity(LauncherActivity instance) {
    // The handlers are checked for null before assignment, so a missing core binding throws here
    // instead of leaving the activity field null.
    DynamicLinkHandlers handlers = coreComponent.getDynamicLinkHandlers();
    Preconditions.checkNotNullFromComponent(handlers);
    instance.dynamicLinkHandlers = handlers;
  }

  @Override
  public final void injectAppSettingsActivity(AppSettingsActivity instance) {
    // A new ViewModelFactory and one-entry map are built on every injection; the map holds only
    // AppSettingsViewModel, and each injection reuses the same stored view model factory.
    instance.viewModelFactory = new ViewModelFactory(ImmutableMap.of(AppSettingsViewModel.class, appSettingsViewModelFactory));
  }

  /**
   * Adapts the core component's configuration repository to the provider interface, rechecking for
   * null on every get() so a core component that returns null fails at first use.
   */
  public static final class ConfigurationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ConfigurationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ConfigurationRepository repository = coreComponent.getConfigurationRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Same adapter pattern for the account repository, with the same per-call null check.
   */
  public static final class AccountRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public AccountRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AccountRepository repository = coreComponent.getAccountRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Returns the feature-check use case as is on each get(), without the null check the repository
   * adapters apply.
   */
  public static final class GetIsFeatureEnabledUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetIsFeatureEnabledUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.isFeatureEnableUseCase();
    }
  }

  /**
   * Passes through the core push token use case on each get(), also without a null check.
   */
  public static final class GetPushTokenUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetPushTokenUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getGetPushTokenUseCase();
    }
  }

  /**
   * Supplies the service repository on each get(), throwing if the core component returns null.
   */
  public static final class ServiceRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ServiceRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ServiceRepository repository = coreComponent.getServiceRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Supplies the migration repository shared by the mocked migration status read and save use
   * cases, with the same null check.
   */
  public static final class MigrationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      MigrationRepository repository = coreComponent.getMigrationRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
