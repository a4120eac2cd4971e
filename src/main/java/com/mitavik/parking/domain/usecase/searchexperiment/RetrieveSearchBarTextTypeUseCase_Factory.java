/*
 * Supplies RetrieveSearchBarTextTypeUseCase objects for dependency injection: the constructor
 * keeps a configuration repository provider and a provider for the search-bar reservation-plan
 * check, and each get() call builds a new use case from what both return.
 */
package com.mitavik.parking.domain.usecase.searchexperiment;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.parking.domain.usecase.parking.ShouldShowSearchBarReservationPlanUseCase;
import com.mitavik.parking.domain.usecase.parking.ShouldShowSearchBarReservationPlanUseCase_Factory;

import dagger.internal.Provider;

public final class RetrieveSearchBarTextTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ShouldShowSearchBarReservationPlanUseCase> shouldShowSearchBarReservationPlanUseCaseProvider;

  public RetrieveSearchBarTextTypeUseCase_Factory(
      javax.inject.Provider configurationRepositoryProvider,
      ShouldShowSearchBarReservationPlanUseCase_Factory shouldShowSearchBarReservationPlanUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    // The factory argument is cast through the raw Provider type so the field can hold it as a
    // provider of the use case; the generic part of this cast is unchecked.
    this.shouldShowSearchBarReservationPlanUseCaseProvider = (javax.inject.Provider<ShouldShowSearchBarReservationPlanUseCase>) (javax.inject.Provider) shouldShowSearchBarReservationPlanUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveSearchBarTextTypeUseCase(configurationRepositoryProvider.get(), shouldShowSearchBarReservationPlanUseCaseProvider.get());
  }
}
