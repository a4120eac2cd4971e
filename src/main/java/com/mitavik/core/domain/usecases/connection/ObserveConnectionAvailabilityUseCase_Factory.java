/*
 * Supplies ObserveConnectionAvailabilityUseCase instances for dependency injection by taking a
 * NetworkRepository from the provider it was built with, each time one is requested.
 */
package com.mitavik.core.domain.usecases.connection;

import com.mitavik.core.domain.repository.NetworkRepository;

import dagger.internal.Provider;

public final class ObserveConnectionAvailabilityUseCase_Factory implements Provider {
  private javax.inject.Provider<NetworkRepository> repositoryProvider;

  public ObserveConnectionAvailabilityUseCase_Factory(
      javax.inject.Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new use case and asks the provider again, so whether the repository is
    // shared depends on that provider.
    return new ObserveConnectionAvailabilityUseCase(repositoryProvider.get());
  }
}
