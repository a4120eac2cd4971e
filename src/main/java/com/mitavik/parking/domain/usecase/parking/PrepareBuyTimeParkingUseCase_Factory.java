/*
 * Creates PrepareBuyTimeParkingUseCase instances from five stored providers, which are the
 * extension variant's four plus a vehicle repository. The constructor keeps the providers
 * untouched. get() asks each one for its value and passes the five results to a new use case, so
 * nothing is built until get() runs and each call returns a fresh instance.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;

import dagger.internal.Provider;

public final class PrepareBuyTimeParkingUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public PrepareBuyTimeParkingUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  /**
   * Argument order must match the use case constructor: account, vehicle, parking action, audit
   * log, then audit entry builder. Because every parameter type differs, swapping two of them
   * fails to compile instead of silently miswiring. Whether the repositories passed in are shared
   * objects depends on how each provider is bound.
   */
  @Override
  public final Object get() {
    return new PrepareBuyTimeParkingUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get(), parkingActionRepositoryProvider.get(), parkingAuditLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
