/*
 * Builds a new PLConvergedWhatsNewScreenShouldBeDisplayedUseCase on each get() call from an
 * AccountRepository, an OnBoardingRepository and a ConfigurationRepository, drawn from three
 * providers held since construction. Nothing is cached here, so every call queries all three
 * providers again.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class PLConvergedWhatsNewScreenShouldBeDisplayedUseCase_Factory implements Provider {
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;
    private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so their dependencies need not be
     * buildable yet when this factory is created.
     */
    public PLConvergedWhatsNewScreenShouldBeDisplayedUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the use case constructor order: the account repository, then the
        // onboarding repository, then the configuration repository, each obtained fresh from its
        // provider.
        return new PLConvergedWhatsNewScreenShouldBeDisplayedUseCase(accountRepositoryProvider.get(), onBoardingRepositoryProvider.get(), configurationRepositoryProvider.get());
    }
}
