/*
 * Produces RetrieveSupportedRouteServiceIdsUseCase instances whose only dependency is a
 * RouteServiceRegistry. The registry is read from the stored provider on each get() call, so every
 * call yields a new use case.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.parking.domain.service.RouteServiceRegistry;

import dagger.internal.Provider;

public final class RetrieveSupportedRouteServiceIdsUseCase_Factory implements Provider {
  private final javax.inject.Provider<RouteServiceRegistry> routeServiceRegistryProvider;

  public RetrieveSupportedRouteServiceIdsUseCase_Factory(
      Provider routeServiceRegistryProvider) {
    this.routeServiceRegistryProvider = routeServiceRegistryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveSupportedRouteServiceIdsUseCase(routeServiceRegistryProvider.get());
  }
}
