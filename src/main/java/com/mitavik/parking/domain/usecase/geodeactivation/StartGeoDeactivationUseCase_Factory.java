/*
 * Builds StartGeoDeactivationUseCase for Dagger from four providers: the settings repository, the
 * geo-deactivation service, the log repository and the audit-entry builder. The constructor only
 * records them. get() resolves all four and passes them by position, so the argument order has to
 * follow the use case's constructor. The stop factory below takes the same four dependency types
 * in the same order.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;
import com.mitavik.parking.domain.service.GeoDeactivationService;

import dagger.internal.Provider;

/**
 * The fields are final, so the providers chosen at construction cannot be replaced later.
 */
public final class StartGeoDeactivationUseCase_Factory implements Provider {
  private final javax.inject.Provider<GeoDeactivationSettingsRepository> geoDeactivationSettingsRepositoryProvider;

  private final javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider;

  private final javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public StartGeoDeactivationUseCase_Factory(
      javax.inject.Provider<GeoDeactivationSettingsRepository> geoDeactivationSettingsRepositoryProvider,
      javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider,
      javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationSettingsRepositoryProvider = geoDeactivationSettingsRepositoryProvider;
    this.geoDeactivationServiceProvider = geoDeactivationServiceProvider;
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a fresh use case; whether the four dependencies are shared between
    // instances depends on their own bindings.
    return new StartGeoDeactivationUseCase(geoDeactivationSettingsRepositoryProvider.get(), geoDeactivationServiceProvider.get(), geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
