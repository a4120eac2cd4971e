/*
 * Produces ParkAnotherCarViewModel objects from three stored providers, which are resolved only
 * when get() runs, not when the factory is built. Unlike the other view model factories here, it
 * passes no analytics manager or coroutine context provider.
 */
package com.mitavik.parking.ui.pdp.component.parkanothercar;

import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;

import dagger.internal.Provider;

public final class ParkAnotherCarViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase>
      retrieveActiveParkingActionsUseCaseProvider;

  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase>
      retrieveUsableVehiclesForParkingUseCaseProvider;

  public final javax.inject.Provider<GetCorrectedCurrentTimeMillisUseCase>
      getCorrectedCurrentTimeMillisUseCaseProvider;

  /**
   * Only the provider references are stored here, so any error thrown while producing a dependency
   * appears at get() rather than at construction.
   */
  public ParkAnotherCarViewModel_Factory(
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
      javax.inject.Provider<GetCorrectedCurrentTimeMillisUseCase> getCorrectedCurrentTimeMillisUseCaseProvider) {
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
    this.getCorrectedCurrentTimeMillisUseCaseProvider = getCorrectedCurrentTimeMillisUseCaseProvider;
  }

  /**
   * Each call builds a separate view model, and the three provider get() calls run in argument
   * order.
   */
  @Override
  public final Object get() {
    return new ParkAnotherCarViewModel(retrieveActiveParkingActionsUseCaseProvider.get(), retrieveUsableVehiclesForParkingUseCaseProvider.get(), getCorrectedCurrentTimeMillisUseCaseProvider.get());
  }
}
