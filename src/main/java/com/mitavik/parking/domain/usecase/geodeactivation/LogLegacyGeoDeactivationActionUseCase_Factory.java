/*
 * Creates LogLegacyGeoDeactivationActionUseCase on demand from two injected providers, a
 * geo-deactivation log repository and an in-app audit-entry builder. Both are resolved lazily in
 * get() rather than when the factory is built.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;

import dagger.internal.Provider;

public final class LogLegacyGeoDeactivationActionUseCase_Factory implements Provider {
  private javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Stores the providers without calling them, so the factory can exist before its dependencies
   * are ready.
   */
  public LogLegacyGeoDeactivationActionUseCase_Factory(
      javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Any exception thrown by either provider's get() propagates out of this method unchanged.
    return new LogLegacyGeoDeactivationActionUseCase(geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
