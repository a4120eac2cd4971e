/*
 * Supplies ExternalSteps built by the module from a Context. Each get() first fetches the Context
 * from contextProvider, passes it to provideExternalSteps, and checks that the result is not null
 * before returning it.
 */
package com.mitavik.parking.di.modules;

import android.content.Context;

import com.mitavik.parking.ui.navigation.ExternalSteps;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideExternalStepsFactory implements Provider {
    public final ParkingModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public ParkingModule_ProvideExternalStepsFactory(ParkingModule module,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Context is resolved on each call rather than stored in the constructor, so each
        // result uses whatever the context provider yields at that moment.
        Context context = contextProvider.get();
        ExternalSteps steps = module.provideExternalSteps(context);
        Preconditions.checkNotNullFromProvides(steps);
        return steps;
    }

}
