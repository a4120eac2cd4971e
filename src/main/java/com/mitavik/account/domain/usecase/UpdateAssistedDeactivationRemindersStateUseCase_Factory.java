/*
 * Creates an UpdateAssistedDeactivationRemindersStateUseCase on every get() call, handing it the
 * ConfigurationRepository that the stored provider returns at that time.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAssistedDeactivationRemindersStateUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateAssistedDeactivationRemindersStateUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Only the provider is kept, so the repository is looked up lazily and can differ between
    // calls if the provider returns new objects.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateAssistedDeactivationRemindersStateUseCase(configurationRepositoryProvider.get());
  }
}
