/*
 * Builds CheckFirstTimeUserUseCase instances for dependency injection. It stores a user-metrics
 * repository provider and a configuration repository provider, and asks both for their values when
 * an instance is requested.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.UserMetricsRepository;

import dagger.internal.Provider;

public final class CheckFirstTimeUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserMetricsRepository> userMetricsRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CheckFirstTimeUserUseCase_Factory(
      Provider<UserMetricsRepository> userMetricsRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.userMetricsRepositoryProvider = userMetricsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, the metrics repository first and then the
    // configuration. Each use case gets whatever they yield at that moment, and the result is not
    // cached.
    return new CheckFirstTimeUserUseCase(userMetricsRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
