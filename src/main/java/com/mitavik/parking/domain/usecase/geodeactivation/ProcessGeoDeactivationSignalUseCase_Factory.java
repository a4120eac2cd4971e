/*
 * Assembles ProcessGeoDeactivationSignalUseCase, which has the largest dependency set among these
 * factories: settings repository, geo-deactivation service, log repository, a
 * StopGeoDeactivationUseCase and the audit-entry builder. All five providers are stored at
 * construction. Each get() call queries every provider once, in the order of the use case's
 * constructor parameters. Because the stop use case also arrives through a provider, every signal
 * use case built here receives whatever instance that provider returns at that moment.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;
import com.mitavik.parking.domain.service.GeoDeactivationService;

import dagger.internal.Provider;

public final class ProcessGeoDeactivationSignalUseCase_Factory implements Provider {
  private javax.inject.Provider<GeoDeactivationSettingsRepository> geoDeactivationSettingsRepositoryProvider;

  private javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider;

  private javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  /**
   * This is the only dependency of this factory that is itself a use case, so the result of get()
   * depends on how StopGeoDeactivationUseCase is provided.
   */
  private javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider;

  private javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public ProcessGeoDeactivationSignalUseCase_Factory(
      javax.inject.Provider<GeoDeactivationSettingsRepository> geoDeactivationSettingsRepositoryProvider,
      javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider,
      javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider,
      javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationSettingsRepositoryProvider = geoDeactivationSettingsRepositoryProvider;
    this.geoDeactivationServiceProvider = geoDeactivationServiceProvider;
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.stopGeoDeactivationUseCaseProvider = stopGeoDeactivationUseCaseProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The five get() calls run left to right before the constructor does; if one throws, the
    // providers after it are not asked.
    return new ProcessGeoDeactivationSignalUseCase(geoDeactivationSettingsRepositoryProvider.get(), geoDeactivationServiceProvider.get(), geoDeactivationLogRepositoryProvider.get(), stopGeoDeactivationUseCaseProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
