/*
 * Builds a PrepareBuyTimeParkingExtensionUseCase on demand from four injected providers. The
 * constructor only stores the providers, and each call to get() pulls one dependency from each and
 * passes them to a new use case. No instance is cached here, so every get() yields a separate
 * object.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;

import dagger.internal.Provider;

public final class PrepareBuyTimeParkingExtensionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

  private final javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider;

  public PrepareBuyTimeParkingExtensionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider,
      javax.inject.Provider<BuildBaseInAppActionAuditLogEntryUseCase> buildBaseInAppActionAuditLogEntryUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
    this.buildBaseInAppActionAuditLogEntryUseCaseProvider = buildBaseInAppActionAuditLogEntryUseCaseProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so a failing or slow binding shows
   * up only when the use case is first requested. Arguments follow the use case constructor's
   * order: account, parking action, audit log, then audit entry builder.
   */
  @Override
  public final Object get() {
    return new PrepareBuyTimeParkingExtensionUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), parkingAuditLogRepositoryProvider.get(), buildBaseInAppActionAuditLogEntryUseCaseProvider.get());
  }
}
