/*
 * Supplies new UserMetricsLocalDataSource instances for dependency injection; the module passed at
 * construction is kept in a field.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.core.repository.usermetrics.datasources.local.UserMetricsLocalDataSource;

import dagger.internal.Provider;

public final class ParkingUserMetricsModule_ProvideUserMetricsLocalDataSourceFactory implements Provider {
  public final ParkingUserMetricsModule module;

  public ParkingUserMetricsModule_ProvideUserMetricsLocalDataSourceFactory(
      ParkingUserMetricsModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so two calls return two distinct objects.
    return new UserMetricsLocalDataSource();
  }
}
