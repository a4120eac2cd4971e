/*
 * Each get() resolves the account repository, the parking action repository, the feature check and
 * the notification scheduler from their providers, in that order, and passes them to
 * UtilsModule.provideDrariVikService. Because resolution happens inside get(), none of the four is
 * obtained at construction time, and the module method runs again on every call.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.NotificationScheduler;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds DrariVikService from account and parking action data, the feature-enable check
 * and the notification scheduler.
 */
public final class UtilsModule_ProvideDrariVikServiceFactory implements Provider {
    public final javax.inject.Provider<AccountRepository> accountRepository;
    public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;
    public final UtilsModule module;
    public final javax.inject.Provider<NotificationScheduler> notificationScheduler;
    public final javax.inject.Provider<ParkingActionRepository> parkingActionRepository;

    /**
     * The constructor's parameter order differs from the field declaration order; wiring code must
     * pass the providers in the parameter order: account, parking action, feature, scheduler.
     */
    public UtilsModule_ProvideDrariVikServiceFactory(UtilsModule module, javax.inject.Provider<AccountRepository> accountRepository, javax.inject.Provider<ParkingActionRepository> parkingActionRepository, javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase, javax.inject.Provider<NotificationScheduler> notificationScheduler) {
        this.module = module;
        this.accountRepository = accountRepository;
        this.parkingActionRepository = parkingActionRepository;
        this.isFeatureEnableUseCase = isFeatureEnableUseCase;
        this.notificationScheduler = notificationScheduler;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        DrariVikService service = this.module.provideDrariVikService(this.accountRepository.get(), this.parkingActionRepository.get(), this.isFeatureEnableUseCase.get(), this.notificationScheduler.get());
        // A null service from the module throws NullPointerException before anything is returned.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
