/*
 * Yields an UpdateDateTimePickerModeUseCase around a configuration repository; get() resolves the
 * provider and wraps the result in a new use case on every call.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdateDateTimePickerModeUseCase_Factory implements Provider<UpdateDateTimePickerModeUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateDateTimePickerModeUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UpdateDateTimePickerModeUseCase get() {
    return new UpdateDateTimePickerModeUseCase(configurationRepositoryProvider.get());
  }
}
