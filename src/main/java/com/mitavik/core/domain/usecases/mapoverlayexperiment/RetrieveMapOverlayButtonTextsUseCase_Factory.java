/*
 * Produces RetrieveMapOverlayButtonTextsUseCase objects from three stored providers: account,
 * configuration and map overlay experiment repositories. The constructor only records them. get()
 * resolves all three and hands the results to a new use case in the same order as the fields.
 */
package com.mitavik.core.domain.usecases.mapoverlayexperiment;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;

import dagger.internal.Provider;

public final class RetrieveMapOverlayButtonTextsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  public RetrieveMapOverlayButtonTextsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mapOverlayExperimentRepositoryProvider = mapOverlayExperimentRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the account, configuration and experiment
    // repositories are requested in that order. If one provider throws, the later ones are never
    // called and no use case is returned.
    return new RetrieveMapOverlayButtonTextsUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), mapOverlayExperimentRepositoryProvider.get());
  }
}
