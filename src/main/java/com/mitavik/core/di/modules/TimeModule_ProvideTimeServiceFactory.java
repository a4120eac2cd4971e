/*
 * Each get() builds a fresh TimeServiceImpl with no arguments, so separate calls never return the
 * same instance.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.service.TimeServiceImpl;

import dagger.internal.Provider;

public final class TimeModule_ProvideTimeServiceFactory implements Provider {
    public final TimeModule module;

    public TimeModule_ProvideTimeServiceFactory(TimeModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TimeServiceImpl();
    }
}
