/*
 * Dagger provider that passes the module's provideWorkManagerInstance result straight through. It
 * keeps no instance, so every get() call asks the module again.
 */
package com.mitavik.core.di.modules;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out the app's WorkManager; the context is read from its provider on each call.
 */
public final class AndroidModule_ProvideWorkManagerInstanceFactory implements Provider {
    public final AndroidModule module;

    public final javax.inject.Provider<Context> contextProvider;

    public AndroidModule_ProvideWorkManagerInstanceFactory(AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        WorkManagerImpl workManager = this.module.provideWorkManagerInstance(this.contextProvider.get());
        // Dagger's check throws a NullPointerException when the module returns null, so a null
        // WorkManager never reaches an injection site.
        Preconditions.checkNotNullFromProvides(workManager);
        return workManager;
    }
}
