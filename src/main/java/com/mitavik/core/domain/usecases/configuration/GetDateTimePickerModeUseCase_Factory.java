/*
 * Yields a GetDateTimePickerModeUseCase backed by a configuration repository, which is looked up
 * from the stored provider each time get() builds a fresh use case instance.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetDateTimePickerModeUseCase_Factory implements Provider<GetDateTimePickerModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetDateTimePickerModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetDateTimePickerModeUseCase get() {
    return new GetDateTimePickerModeUseCase(configurationRepositoryProvider.get());
  }
}
