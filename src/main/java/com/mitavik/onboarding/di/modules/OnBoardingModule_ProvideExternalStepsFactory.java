/*
 * Builds ExternalSteps on each get call by pulling a Context and a ConfigurationRepository from
 * their providers and passing both to the module. The providers are asked for values at get time
 * rather than at construction, so each call uses whatever instances the providers return at that
 * moment.
 */
package com.mitavik.onboarding.di.modules;

import android.content.Context;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.ui.navigation.ExternalSteps;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnBoardingModule_ProvideExternalStepsFactory implements Provider {
    public final OnBoardingModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    public OnBoardingModule_ProvideExternalStepsFactory(OnBoardingModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
        ExternalSteps steps = module.provideExternalSteps(context, configurationRepository);
        // A null result from the module method becomes an exception here instead of being returned
        // to the injection site.
        Preconditions.checkNotNullFromProvides(steps);
        return steps;
    }
}
