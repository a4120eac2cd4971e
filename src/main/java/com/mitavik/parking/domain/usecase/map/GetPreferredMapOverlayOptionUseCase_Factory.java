/*
 * Builds a GetPreferredMapOverlayOptionUseCase on each get() call from two injected providers. The
 * service repository is resolved first and the configuration repository second.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetPreferredMapOverlayOptionUseCase_Factory implements Provider {
  /**
   * Assigned once in the constructor; nothing in this class changes it afterwards.
   */
  private javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetPreferredMapOverlayOptionUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so if the service provider throws, the configuration
    // provider is never called and no use case is made.
    return new GetPreferredMapOverlayOptionUseCase(serviceRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
