/*
 * Builds RetrieveUserMetricsUseCase instances for dependency injection. It holds providers for the
 * user-metrics repository and the configuration repository and resolves them only when get() runs,
 * not at construction.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.UserMetricsRepository;

import dagger.internal.Provider;

public final class RetrieveUserMetricsUseCase_Factory implements Provider {
  private javax.inject.Provider<UserMetricsRepository> userMetricsRepositoryProvider;

  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RetrieveUserMetricsUseCase_Factory(
      javax.inject.Provider<UserMetricsRepository> userMetricsRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.userMetricsRepositoryProvider = userMetricsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves both providers again, the metrics repository before the configuration,
    // and returns a new use case. Callers therefore never share an instance through this factory.
    return new RetrieveUserMetricsUseCase(userMetricsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
