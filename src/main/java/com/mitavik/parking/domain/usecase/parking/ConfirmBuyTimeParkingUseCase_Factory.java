/*
 * Supplies ConfirmBuyTimeParkingUseCase instances. It takes the same kind of dependencies as the
 * extension factory, plus a ServiceRepository placed third among them. The seven providers are
 * stored at construction and resolved only inside get(), which builds a fresh use case on each
 * call. Sharing of the resolved repositories and services is decided by the providers themselves.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;

import dagger.internal.Provider;

public final class ConfirmBuyTimeParkingUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  /**
   * Parameter order matches both the field order and the argument order in get(), so adding or
   * removing a dependency means changing all three places together.
   */
  public ConfirmBuyTimeParkingUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The values are resolved left to right and handed over by position, with the service
    // repository third. A provider that throws stops construction before any later provider is
    // asked.
    return new ConfirmBuyTimeParkingUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), serviceRepositoryProvider.get(), drariVikServiceProvider.get(), configurationRepositoryProvider.get(), parkingAuditLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
