/*
 * Supplies ConfirmBuyTimeParkingExtensionUseCase instances wired with the account and parking
 * action repositories, the DrariVikService, the configuration repository, the parking audit log
 * repository and the use case that builds base in-app action audit entries. The constructor only
 * stores the six providers, and nothing is resolved until get(). get() asks every provider for a
 * value and passes the results by position to the use case. Each call yields a new use case, while
 * reuse of the dependencies is decided by the providers.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;

import dagger.internal.Provider;

public final class ConfirmBuyTimeParkingExtensionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * The providers are stored as given, with no null check, so a missing one only fails when get()
   * dereferences it.
   */
  public ConfirmBuyTimeParkingExtensionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right in the order of the constructor parameters, so
    // reordering the use case's parameters means reordering this call too.
    return new ConfirmBuyTimeParkingExtensionUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), configurationRepositoryProvider.get(), parkingAuditLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
