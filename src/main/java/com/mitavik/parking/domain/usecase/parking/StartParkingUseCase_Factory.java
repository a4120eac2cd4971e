/*
 * Assembles StartParkingUseCase, which has the most dependencies of these factories: twelve stored
 * providers. They cover the account, vehicle, service, parking action, configuration, feedback and
 * audit log repositories, plus DrariVikService, geo-deactivation start, audit entry building,
 * feature checks and ShortcutService. The constructor does nothing but keep the providers. Each
 * get() call resolves all twelve in one pass and hands them to a new StartParkingUseCase, so the
 * factory holds no instance of its own and every call builds a fresh one.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.service.shortcut.ShortcutService;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;
import com.mitavik.parking.domain.usecase.geodeactivation.StartGeoDeactivationUseCase;

import dagger.internal.Provider;

public final class StartParkingUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * The geo-deactivation start use case comes through its own provider. It is resolved with the
   * rest on each get() and may itself be a newly built object, depending on its binding.
   */
  private final javax.inject.Provider<StartGeoDeactivationUseCase> startGeoDeactivationUseCaseProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Feature checks come from a separate use case provider rather than from the configuration
   * repository provider, so the two are resolved independently on each call.
   */
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<ShortcutService> shortcutServiceProvider;

  /**
   * Providers are accepted in the exact order get() later forwards them. To add a dependency,
   * append it to the parameters, fields, assignments and get() call together so the lists stay
   * aligned.
   */
  public StartParkingUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<FeedbackRepository> feedbackRepositoryProvider,
      javax.inject.Provider<StartGeoDeactivationUseCase> startGeoDeactivationUseCaseProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ShortcutService> shortcutServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.startGeoDeactivationUseCaseProvider = startGeoDeactivationUseCaseProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
  }

  /**
   * Java evaluates the twelve get() calls left to right, all before the use case constructor
   * starts. If any provider throws, no StartParkingUseCase is created and the results already
   * obtained are simply dropped.
   */
  @Override
  public final Object get() {
    return new StartParkingUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get(), serviceRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), configurationRepositoryProvider.get(), parkingAuditLogRepositoryProvider.get(), feedbackRepositoryProvider.get(), startGeoDeactivationUseCaseProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), shortcutServiceProvider.get());
  }
}
