/*
 * Supplies ConstructLinkToPdpUseCase instances from a PdpDynamicLinkService provider and a
 * ConfigurationRepository provider, both resolved again on each get() call.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.parking.domain.service.PdpDynamicLinkService;

import dagger.internal.Provider;

public final class ConstructLinkToPdpUseCase_Factory implements Provider {
  private final javax.inject.Provider<PdpDynamicLinkService> pdpDynamicLinkServiceProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Both parameters have raw types. They must yield a PdpDynamicLinkService and a
   * ConfigurationRepository respectively, because get() passes their values straight to the use
   * case constructor in this order.
   */
  public ConstructLinkToPdpUseCase_Factory(
      Provider pdpDynamicLinkServiceProvider,
      javax.inject.Provider configurationRepositoryProvider) {
    this.pdpDynamicLinkServiceProvider = pdpDynamicLinkServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ConstructLinkToPdpUseCase(pdpDynamicLinkServiceProvider.get(), configurationRepositoryProvider.get());
  }
}
