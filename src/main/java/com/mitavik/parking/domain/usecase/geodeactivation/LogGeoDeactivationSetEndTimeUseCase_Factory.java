/*
 * Builds LogGeoDeactivationSetEndTimeUseCase instances for Dagger by holding one
 * javax.inject.Provider per constructor dependency. The constructor only stores the three
 * providers and asks none of them for a value. get() pulls a service, a log repository and an
 * audit-entry builder, in that order, and passes them to the use case.
 */
package com.mitavik.parking.domain.usecase.geodeactivation;

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository;
import com.mitavik.parking.domain.service.GeoDeactivationService;

import dagger.internal.Provider;

/**
 * Implements the raw dagger Provider, so get() is typed Object and callers must cast the result.
 */
public final class LogGeoDeactivationSetEndTimeUseCase_Factory implements Provider {
  private final javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider;

  private final javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public LogGeoDeactivationSetEndTimeUseCase_Factory(
      javax.inject.Provider<GeoDeactivationService> geoDeactivationServiceProvider,
      javax.inject.Provider<GeoDeactivationLogRepository> geoDeactivationLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.geoDeactivationServiceProvider = geoDeactivationServiceProvider;
    this.geoDeactivationLogRepositoryProvider = geoDeactivationLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Makes a new use case on every call; a null provider passed to the constructor fails only
    // here, with a NullPointerException.
    return new LogGeoDeactivationSetEndTimeUseCase(geoDeactivationServiceProvider.get(), geoDeactivationLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
