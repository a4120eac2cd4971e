/*
 * Builds ShowRouteUseCase from a parking repository and a RouteServiceRegistry, resolving both
 * providers only inside get().
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.parking.domain.service.RouteServiceRegistry;

import dagger.internal.Provider;

public final class ShowRouteUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingRepository> coreParkingRepositoryProvider;

  private final javax.inject.Provider<RouteServiceRegistry> routeServiceRegistryProvider;

  /**
   * The parameter order here is registry provider first and parking repository provider second,
   * the reverse of the order get() passes them on. Call sites must follow this constructor's
   * order, not the use case's.
   */
  public ShowRouteUseCase_Factory(
      Provider routeServiceRegistryProvider,
      javax.inject.Provider coreParkingRepositoryProvider) {
    this.coreParkingRepositoryProvider = coreParkingRepositoryProvider;
    this.routeServiceRegistryProvider = routeServiceRegistryProvider;
  }

  @Override
  public final Object get() {
    return new ShowRouteUseCase(coreParkingRepositoryProvider.get(), routeServiceRegistryProvider.get());
  }
}
