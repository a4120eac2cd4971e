/*
 * Builds a SyncParkingActionsScheduler on each get() from the WorkManager the injected provider
 * returns at that moment, so the provider is queried per call rather than at construction.
 */
package com.mitavik.parking.utils.workers;

import androidx.work.WorkManager;

import dagger.internal.Provider;

public final class SyncParkingActionsScheduler_Factory implements Provider {
  public final javax.inject.Provider<WorkManager> workManager;

  public SyncParkingActionsScheduler_Factory(javax.inject.Provider<WorkManager> workManager) {
    this.workManager = workManager;
  }

  @Override
  public final Object get() {
    return new SyncParkingActionsScheduler(workManager.get());
  }
}
