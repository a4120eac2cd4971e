/*
 * Returns a new GetSupportedMobileNumberSpecsUseCase per get(), backed by the configuration
 * repository the stored provider gives at call time.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetSupportedMobileNumberSpecsUseCase_Factory
    implements Provider {
  /**
   * Only read in get(); the constructor stores it without resolving it.
   */
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetSupportedMobileNumberSpecsUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetSupportedMobileNumberSpecsUseCase(configurationRepositoryProvider.get());
  }
}
