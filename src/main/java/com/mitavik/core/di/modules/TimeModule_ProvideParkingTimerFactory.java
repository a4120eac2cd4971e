/*
 * Each get() builds a fresh TimerImpl with no arguments, so every request receives its own timer
 * object.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.utils.timer.TimerImpl;

import dagger.internal.Provider;

public final class TimeModule_ProvideParkingTimerFactory implements Provider {
    public final TimeModule module;

    public TimeModule_ProvideParkingTimerFactory(TimeModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new TimerImpl();
    }
}
