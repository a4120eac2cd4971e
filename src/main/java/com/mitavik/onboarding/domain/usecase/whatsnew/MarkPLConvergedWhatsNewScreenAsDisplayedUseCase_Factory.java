/*
 * Builds a fresh MarkPLConvergedWhatsNewScreenAsDisplayedUseCase on every get() call, giving it
 * whatever OnBoardingRepository the single stored provider returns at that moment.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class MarkPLConvergedWhatsNewScreenAsDisplayedUseCase_Factory implements Provider {
    private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

    public MarkPLConvergedWhatsNewScreenAsDisplayedUseCase_Factory(javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
        this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    }

    @Override
    public Object get() {
        // The repository is looked up here rather than in the constructor, so it is resolved only
        // when a use case is actually built.
        return new MarkPLConvergedWhatsNewScreenAsDisplayedUseCase(onBoardingRepositoryProvider.get());
    }
}
