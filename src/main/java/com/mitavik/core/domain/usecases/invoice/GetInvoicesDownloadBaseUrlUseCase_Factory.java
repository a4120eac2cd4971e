/*
 * Supplies GetInvoicesDownloadBaseUrlUseCase objects for Dagger injection. They are built from the
 * configuration repository rather than the account repository used by the other invoice factories.
 */
package com.mitavik.core.domain.usecases.invoice;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetInvoicesDownloadBaseUrlUseCase_Factory implements Provider<GetInvoicesDownloadBaseUrlUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetInvoicesDownloadBaseUrlUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final GetInvoicesDownloadBaseUrlUseCase get() {
    // The repository is fetched anew from the provider on each call.
    return new GetInvoicesDownloadBaseUrlUseCase(configurationRepositoryProvider.get());
  }
}
