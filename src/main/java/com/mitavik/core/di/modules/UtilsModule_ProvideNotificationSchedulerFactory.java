/*
 * Supplies the NotificationScheduler: each get() pulls a WorkManager from its provider and passes
 * it to UtilsModule.provideNotificationScheduler, so the WorkManager is obtained only when a
 * scheduler is requested.
 */
package com.mitavik.core.di.modules;

import androidx.work.WorkManager;

import com.mitavik.core.domain.service.NotificationScheduler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideNotificationSchedulerFactory implements Provider {
    public final UtilsModule module;
    public final javax.inject.Provider<WorkManager> workManager;

    public UtilsModule_ProvideNotificationSchedulerFactory(UtilsModule module, javax.inject.Provider<WorkManager> workManager) {
        this.module = module;
        this.workManager = workManager;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        NotificationScheduler scheduler = this.module.provideNotificationScheduler(this.workManager.get());
        // A null scheduler from the module throws NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(scheduler);
        return scheduler;
    }
}
