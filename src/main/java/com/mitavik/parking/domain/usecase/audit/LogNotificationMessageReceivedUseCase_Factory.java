/*
 * Builds LogNotificationMessageReceivedUseCase instances from a provider of the parking audit log
 * repository and a provider of the base notification audit log entry use case. The constructor
 * stores both providers, and each get() resolves each of them once and constructs a new use case
 * from the results.
 */
package com.mitavik.parking.domain.usecase.audit;

import com.mitavik.core.domain.usecases.marketing.BuildBaseNotificationActionAuditLogEntryUseCase;
import com.mitavik.core.domain.usecases.marketing.BuildBaseNotificationActionAuditLogEntryUseCase_Factory;
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository;

import dagger.internal.Provider;

public final class LogNotificationMessageReceivedUseCase_Factory implements Provider {
    private final javax.inject.Provider<ParkingAuditLogRepository> parkingAuditLogRepositoryProvider;

    private final javax.inject.Provider<BuildBaseNotificationActionAuditLogEntryUseCase> buildBaseNotificationActionAuditLogEntryUseCaseProvider;

    /**
     * The first parameter is a raw Provider stored under a typed field, so it must actually yield
     * a ParkingAuditLogRepository, or a ClassCastException occurs when get() uses its value.
     */
    public LogNotificationMessageReceivedUseCase_Factory(
            javax.inject.Provider parkingAuditLogRepositoryProvider,
            BuildBaseNotificationActionAuditLogEntryUseCase_Factory buildBaseNotificationActionAuditLogEntryUseCaseProvider) {
        this.parkingAuditLogRepositoryProvider = parkingAuditLogRepositoryProvider;
        // The factory is cast through raw Provider so that it can be stored as a Provider of the
        // use case type it produces.
        this.buildBaseNotificationActionAuditLogEntryUseCaseProvider = (javax.inject.Provider<BuildBaseNotificationActionAuditLogEntryUseCase>) (javax.inject.Provider) buildBaseNotificationActionAuditLogEntryUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on every call, so whether the arguments are shared or new
        // depends on those providers.
        return new LogNotificationMessageReceivedUseCase(parkingAuditLogRepositoryProvider.get(), buildBaseNotificationActionAuditLogEntryUseCaseProvider.get());
    }

}
