/*
 * Builds a new RebrandingWhatsNewScreenShouldBeDisplayedUseCase on each get() call, passing it the
 * AccountRepository, OnBoardingRepository and ConfigurationRepository that its three stored
 * providers return at that moment. No result is kept between calls.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class RebrandingWhatsNewScreenShouldBeDisplayedUseCase_Factory implements Provider {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * The providers are stored as given and not called, so this factory can be made before any of
     * the three repositories exists.
     */
    public RebrandingWhatsNewScreenShouldBeDisplayedUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the use case constructor order, account, onboarding,
        // configuration, and each provider is asked again on every build.
        return new RebrandingWhatsNewScreenShouldBeDisplayedUseCase(accountRepositoryProvider.get(), onBoardingRepositoryProvider.get(), configurationRepositoryProvider.get());
    }
}
