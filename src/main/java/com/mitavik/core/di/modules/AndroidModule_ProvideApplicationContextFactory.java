/*
 * Supplies the Context held in AndroidModule's context field, read fresh on each get().
 */
package com.mitavik.core.di.modules;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AndroidModule_ProvideApplicationContextFactory implements Provider {
    public final AndroidModule module;

    public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Context context = this.module.context;
        // A null context field fails here with NullPointerException instead of being handed out.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
