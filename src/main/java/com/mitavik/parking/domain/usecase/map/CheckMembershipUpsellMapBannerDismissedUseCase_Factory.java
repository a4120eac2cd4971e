/*
 * Supplies a new CheckMembershipUpsellMapBannerDismissedUseCase on each get() call. It is wired to
 * whatever ServiceRepository the stored provider returns at that moment.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class CheckMembershipUpsellMapBannerDismissedUseCase_Factory implements Provider {
    private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

    public CheckMembershipUpsellMapBannerDismissedUseCase_Factory(
            javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
        this.serviceRepositoryProvider = serviceRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository provider is asked here, not in the constructor, so each call sees the
        // provider's current result and creating the factory requests nothing.
        return new CheckMembershipUpsellMapBannerDismissedUseCase(serviceRepositoryProvider.get());
    }
}
