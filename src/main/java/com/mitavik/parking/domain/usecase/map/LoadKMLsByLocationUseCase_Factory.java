/*
 * Builds a LoadKMLsByLocationUseCase on each get() call from a service repository provider and a
 * configuration repository provider, resolved in that order.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class LoadKMLsByLocationUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Only keeps the providers. No repository is requested until get() runs.
   */
  public LoadKMLsByLocationUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A failure in either provider propagates out of get(), and no use case is returned.
    return new LoadKMLsByLocationUseCase(serviceRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
