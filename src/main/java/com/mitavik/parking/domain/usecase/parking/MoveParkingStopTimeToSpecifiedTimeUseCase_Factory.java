/*
 * Supplies MoveParkingStopTimeToSpecifiedTimeUseCase instances wired with the account and parking
 * action repositories, the DrariVikService, the parking audit log repository, two geo-deactivation
 * use cases (stop, and log of the set end time) and the base in-app audit entry builder. The seven
 * providers are stored at construction, and none is resolved until get(). get() asks each one in
 * turn and passes the values by position to a new use case on every call. Because the use cases
 * also come through providers, their own dependencies are resolved by those providers, not here.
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

public final class MoveParkingStopTimeToSpecifiedTimeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  /**
   * Yields the use case that stops geo-deactivation; it is injected through a provider like any
   * repository.
   */
  private final javax.inject.Provider<StopGeoDeactivationUseCase> stopGeoDeactivationUseCaseProvider;

  /**
   * Yields the use case that logs the geo-deactivation end time being set.
   */
  private final javax.inject.Provider<LogGeoDeactivationSetEndTimeUseCase> logGeoDeactivationSetEndTimeUseCaseProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Parameter order matches the field order and the argument order in get(). Keeping all three
   * aligned is what makes the positional call below correct.
   */
  public MoveParkingStopTimeToSpecifiedTimeUseCase_Factory(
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
    // Arguments are resolved left to right, so a provider that throws prevents the later ones from
    // being asked. The geo-deactivation use cases come fifth and sixth, ahead of the audit entry
    // builder.
    return new MoveParkingStopTimeToSpecifiedTimeUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), parkingAuditLogRepositoryProvider.get(), stopGeoDeactivationUseCaseProvider.get(), logGeoDeactivationSetEndTimeUseCaseProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
