/*
 * Supplies RetrieveBriveZoSegmentTitleOptionUseCase instances whose single dependency is the
 * experiment repository, which is reached through a javax.inject provider.
 */
package com.mitavik.parking.domain.usecase.parkingavailabilityexperiment;

import com.mitavik.core.domain.repository.BriveZoExperimentRepository;

import dagger.internal.Provider;

/**
 * Holds only the experiment repository provider. Each get call builds a new
 * RetrieveBriveZoSegmentTitleOptionUseCase.
 */
public final class RetrieveBriveZoSegmentTitleOptionUseCase_Factory implements Provider {
  private final javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  public RetrieveBriveZoSegmentTitleOptionUseCase_Factory(
      javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider) {
    this.briveZoExperimentRepositoryProvider = briveZoExperimentRepositoryProvider;
  }

  @Override
  public RetrieveBriveZoSegmentTitleOptionUseCase get() {
    // The repository is fetched from the provider at call time rather than at construction, so the
    // provider is not consulted until a use case is first requested.
    return new RetrieveBriveZoSegmentTitleOptionUseCase(briveZoExperimentRepositoryProvider.get());
  }
}
