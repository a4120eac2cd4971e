/*
 * Constructs StopParkingUseCase from seven providers: the account and parking action repositories,
 * DrariVikService, the parking audit log repository, the geo-deactivation stop use case, the audit
 * entry builder and ParkingAnalyticsManager. The constructor only stores them, and get() resolves
 * each in order and returns a new use case every time. It shares the account, parking action,
 * DrariVikService, audit log and audit entry builder dependencies with the start-parking factory.
 * The geo-deactivation and analytics pieces differ.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;
import com.mitavik.parking.domain.usecase.geodeactivation.StopGeoDeactivationUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class StopParkingUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  /**
   * Stopping uses StopGeoDeactivationUseCase, mirroring the start factory's
   * StartGeoDeactivationUseCase.
   */
  private final javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * The analytics manager's type comes from a ui package, so through this provider the domain use
   * case depends on a type from that layer.
   */
  private final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public StopParkingUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.stopGeoDeactivationUseCaseProvider = stopGeoDeactivationUseCaseProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  /**
   * Arguments follow the use case constructor's order. A provider that throws stops construction
   * before the StopParkingUseCase exists, so no partly built object is left.
   */
  @Override
  public final Object get() {
    return new StopParkingUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), parkingAuditLogRepositoryProvider.get(), stopGeoDeactivationUseCaseProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
