package com.mitavik.account.di;

import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.UpSellRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.AnalyticsService;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.TimeService;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase_Factory;
import com.mitavik.core.network.CoreRetrofit;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Account component implementation; the nested providers pull core dependencies
// from the core component.
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
  /**
   * Being final, this is fixed for the component's whole lifetime. Every provider built against it
   * reads from the same core component.
   */
  public final CoreComponent coreComponent;

  /**
   * Final, so the same factory object is kept for the component's whole lifetime rather than
   * rebuilt on each injection.
   */
  public final GetCountryConfigurationUseCase_Factory getCountryConfigurationUseCaseFactory;

  /**
   * Same lifetime rule as the country configuration factory above.
   */
  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

  /**
   * This writes straight into the fragment's field, so it has to run before the fragment reads
   * viewModelFactory. Each call asks createViewModelFactory again and overwrites whatever factory
   * the fragment already held.
   */
  @Override
  public final void injectAccountCancelReasonsFragment(
      AccountCancelReasonsFragment accountCancelReasonsFragment) {
    accountCancelReasonsFragment.viewModelFactory = createViewModelFactory();
  }

  /**
   * Every nested provider below follows one pattern. It is static, so it holds no link to the
   * enclosing component, only the CoreComponent passed to its constructor. Each get() asks that
   * component again rather than caching the result. Whether callers share one instance therefore
   * depends on how the core component binds the dependency, not on these classes.
   */
  public static final class FeedbackSubmissionServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackSubmissionServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Because the Provider is raw, get() returns Object and the consumer has to cast it. If a core
     * getter's return type changes, the mismatch shows up as a ClassCastException where the value
     * is used, not here.
     */
    @Override
    public final Object get() {
      return coreComponent.getFeedbackSubmissionService();
    }
  }

  public static final class BrazeAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public BrazeAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getBrazeAnalyticsProvider();
    }
  }

  public static final class ParkingExternalAnalyticsProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingExternalAnalyticsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getParkingExternalAnalytics();
    }
  }

  public static final class FeedbackRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Repository, service and CoreRetrofit bindings pass the getter's result through
     * Preconditions.b before returning it. The use-case, analytics-provider, timer, resources and
     * context bindings return the getter's value directly. The two groups do different work per
     * call, so match a new binding to the group it belongs with.
     */
    @Override
    public final Object get() {
      FeedbackRepository repository = coreComponent.getFeedbackRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class PointOfInterestRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public PointOfInterestRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getPointOfInterestRepository();
    }
  }

  public static final class ConfigurationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ConfigurationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ConfigurationRepository repository = coreComponent.getConfigurationRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class GetCorrectedCurrentTimeMillisUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetCorrectedCurrentTimeMillisUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getCorrectedCurrentTimeMillisUseCase();
    }
  }

  public static final class ActivityRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ActivityRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ActivityRepository repository = coreComponent.getActivityRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class VehicleRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public VehicleRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      VehicleRepository repository = coreComponent.getVehicleRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class AnalyticsManagerProvider implements Provider {
    public final CoreComponent coreComponent;

    public AnalyticsManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AnalyticsManager manager = coreComponent.getAnalyticsManager();
      Preconditions.b(manager);
      return manager;
    }
  }

  public static final class TimerProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getTimer();
    }
  }

  public static final class GetSendAuditLogsUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetSendAuditLogsUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getSendAuditLogsUseCase();
    }
  }

  public static final class ResourcesProvider implements Provider {
    public final CoreComponent coreComponent;

    public ResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getResources();
    }
  }

  public static final class ParkingRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ParkingRepository repository = coreComponent.getParkingRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class FirebaseAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public FirebaseAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getFirebaseAnalyticsProvider();
    }
  }

  public static final class MarkAsCurrentlyShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMarkAsCurrentlyShowingFeedbackUseCase();
    }
  }

  public static final class MapOverlayExperimentRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MapOverlayExperimentRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      MapOverlayExperimentRepository repository = coreComponent.getMapOverlayExperimentRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class UpSellRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public UpSellRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      UpSellRepository repository = coreComponent.getUpSellRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class MigrationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      MigrationRepository repository = coreComponent.getMigrationRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class AnalyticsServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public AnalyticsServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AnalyticsService service = coreComponent.getAnalyticsService();
      Preconditions.b(service);
      return service;
    }
  }

  public static final class TimeServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimeServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      TimeService service = coreComponent.getTimeService();
      Preconditions.b(service);
      return service;
    }
  }

  public static final class MigrationAnalyticsManagerProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationAnalyticsManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMigrationAnalyticsManager();
    }
  }

  public static final class AdjustAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public AdjustAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getAdjustAnalyticsProvider();
    }
  }

  public static final class AccountRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public AccountRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AccountRepository repository = coreComponent.getAccountRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  /**
   * The core getter is spelled getIsFeatureEnableUseCase, without the "d" in this provider's name.
   * Use that spelling when searching for callers or adding new ones.
   */
  public static final class GetIsFeatureEnabledUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetIsFeatureEnabledUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getIsFeatureEnableUseCase();
    }
  }

  public static final class ApplicationContextProvider implements Provider {
    public final CoreComponent coreComponent;

    public ApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getContext();
    }
  }

  public static final class MarkAsCurrentlyNotShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMarkAsCurrentlyNotShowingFeedbackUseCase();
    }
  }

  public static final class CoroutineContextProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public CoroutineContextProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getCoroutineContextProvider();
    }
  }

  public static final class DrariVikServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public DrariVikServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      DrariVikService service = coreComponent.getDrariVikService();
      Preconditions.b(service);
      return service;
    }
  }

  public static final class CoreRetrofitProvider implements Provider {
    public final CoreComponent coreComponent;

    public CoreRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      CoreRetrofit retrofit = coreComponent.getCoreRetrofit();
      Preconditions.b(retrofit);
      return retrofit;
    }
  }

  public static final class ParkingActionRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingActionRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ParkingActionRepository repository = coreComponent.getParkingActionRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class BriveZoExperimentRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public BriveZoExperimentRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      BriveZoExperimentRepository repository =
          coreComponent.getBriveZoExperimentRepository();
      Preconditions.b(repository);
      return repository;
    }
  }

  public static final class ServiceRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ServiceRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ServiceRepository repository = coreComponent.getServiceRepository();
      Preconditions.b(repository);
      return repository;
    }
  }
}
