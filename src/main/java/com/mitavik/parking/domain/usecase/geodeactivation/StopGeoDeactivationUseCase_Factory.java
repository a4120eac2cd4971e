/*
 * Creates StopGeoDeactivationUseCase from the same four dependency kinds as the start factory:
 * settings repository, geo-deactivation service, log repository and audit-entry builder. The
 * providers are kept at construction and resolved only in get(), so nothing is looked up until an
 * instance is requested. ProcessGeoDeactivationSignalUseCase receives a StopGeoDeactivationUseCase
 * through a provider of this type.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;
import com.mitavik.parking.domain.service.GeoDeactivationService;

import dagger.internal.Provider;

public final class StopGeoDeactivationUseCase_Factory implements Provider {
  private final javax.inject.Provider<GeoDeactivationSettingsRepository> geoDeactivationSettingsRepositoryProvider;

  private final javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider;

  private final javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Stores each argument as given; a null provider is accepted here and fails only when get()
   * dereferences it.
   */
  public StopGeoDeactivationUseCase_Factory(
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
    // Resolves the providers left to right into a new instance; the raw return type forces callers
    // to cast.
    return new StopGeoDeactivationUseCase(geoDeactivationSettingsRepositoryProvider.get(), geoDeactivationServiceProvider.get(), geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
