/*
 * Supplies MoveParkingStopTimeUseCase instances. It takes the same seven dependencies, in the same
 * order, as the specified-time variant: the account and parking action repositories, the
 * DrariVikService, the parking audit log repository, the stop and set-end-time-logging
 * geo-deactivation use cases and the base in-app audit entry builder. The constructor only stores
 * the providers. get() resolves each one on every call and passes the values by position to a new
 * use case. Any sharing of the resolved objects is decided by the providers.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;
import com.mitavik.parking.domain.usecase.geodeactivation.LogGeoDeactivationSetEndTimeUseCase;
import com.mitavik.parking.domain.usecase.geodeactivation.StopGeoDeactivationUseCase;

import dagger.internal.Provider;

public final class MoveParkingStopTimeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider;

  private final javax.inject.Provider<LogGeoDeactivationSetEndTimeUseCase> logGeoDeactivationSetEndTimeUseCaseProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * No validation happens here; a null provider only fails when get() calls it.
   */
  public MoveParkingStopTimeUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider,
      javax.inject.Provider<LogGeoDeactivationSetEndTimeUseCase> logGeoDeactivationSetEndTimeUseCaseProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.stopGeoDeactivationUseCaseProvider = stopGeoDeactivationUseCaseProvider;
    this.logGeoDeactivationSetEndTimeUseCaseProvider = logGeoDeactivationSetEndTimeUseCaseProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Values are resolved left to right and must line up with the use case constructor's parameter
    // order. Reordering that constructor requires changing this call.
    return new MoveParkingStopTimeUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), parkingAuditLogRepositoryProvider.get(), stopGeoDeactivationUseCaseProvider.get(), logGeoDeactivationSetEndTimeUseCaseProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
