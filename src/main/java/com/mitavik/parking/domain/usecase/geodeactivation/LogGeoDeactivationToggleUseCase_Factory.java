/*
 * Supplies LogGeoDeactivationToggleUseCase objects through Dagger's Provider contract, wiring a
 * log repository and an audit-entry builder into each one. Both providers are kept from
 * construction and are asked for values only inside get().
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;

import dagger.internal.Provider;

public final class LogGeoDeactivationToggleUseCase_Factory implements Provider {
  /**
   * Assigned only in the constructor in this class, so the factory keeps the same upstream
   * provider for its whole life.
   */
  private javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public LogGeoDeactivationToggleUseCase_Factory(javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider, javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Repository first, builder second, matching the constructor's parameter order; each call
    // yields a separate use case object.
    return new LogGeoDeactivationToggleUseCase(geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
