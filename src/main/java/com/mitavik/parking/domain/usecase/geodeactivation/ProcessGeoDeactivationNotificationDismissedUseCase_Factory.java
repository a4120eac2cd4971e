/*
 * Produces ProcessGeoDeactivationNotificationDismissedUseCase instances. The constructor captures
 * providers for the log repository and the audit-entry builder, and each get() resolves both and
 * hands them to the use case's constructor.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;

import dagger.internal.Provider;

public final class ProcessGeoDeactivationNotificationDismissedUseCase_Factory implements Provider {
  private javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Null providers are not rejected here; the fault shows up only on the first get().
   */
  public ProcessGeoDeactivationNotificationDismissedUseCase_Factory(
      javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Returns Object because of the raw Provider type, so the caller must cast; no instance is
    // cached between calls.
    return new ProcessGeoDeactivationNotificationDismissedUseCase(geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
