/*
 * Creates a new SetMembershipUpsellBannerAsDismissedUseCase on each get() call. It is backed by
 * the ServiceRepository its provider returns at that time.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class SetMembershipUpsellBannerAsDismissedUseCase_Factory implements Provider {
    private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

    public SetMembershipUpsellBannerAsDismissedUseCase_Factory(
            javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
        this.serviceRepositoryProvider = serviceRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The repository is requested only here, once per call, and is passed straight to the new
        // instance.
        return new SetMembershipUpsellBannerAsDismissedUseCase(serviceRepositoryProvider.get());
    }
}
