/*
 * Dagger factory for DbProxy: create wraps the Context provider, and every get() builds a new
 * DbProxy around a Context fetched at that moment, so no instance is kept here.
 */
package com.mitavik.core.migration.parkline;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbProxy_Factory implements Factory<DbProxy> {
    private final Provider<Context> contextProvider;

    public DbProxy_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DbProxy get() {
        return new DbProxy(contextProvider.get());
    }

    public static DbProxy_Factory create(Provider<Context> contextProvider) {
        return new DbProxy_Factory(contextProvider);
    }
}
