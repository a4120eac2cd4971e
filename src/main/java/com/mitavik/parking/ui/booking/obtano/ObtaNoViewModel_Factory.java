/*
 * Supplies ObtaNoViewModel instances by holding three upstream providers and, on each get(),
 * pulling one value from each and passing them to the view model constructor in a fixed order. The
 * two use-case factories arrive typed as their concrete factory classes and are stored as
 * javax.inject.Provider.
 */
package com.mitavik.parking.ui.booking.obtano;

import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class ObtaNoViewModel_Factory implements Provider<ObtaNoViewModel> {
  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  public final javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ObtaNoViewModel_Factory(GetVehicleUseCase_Factory getVehicleUseCaseProvider,
      GetVehiclesUseCase_Factory getVehiclesUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // The cast to raw javax.inject.Provider is checked at runtime, but the type argument is not,
    // so the element type GetVehicleUseCase is only assumed here; the next line works the same way
    // for GetVehiclesUseCase.
    this.getVehicleUseCaseProvider = (javax.inject.Provider<GetVehicleUseCase>) (javax.inject.Provider) getVehicleUseCaseProvider;
    this.getVehiclesUseCaseProvider = (javax.inject.Provider<GetVehiclesUseCase>) (javax.inject.Provider) getVehiclesUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final ObtaNoViewModel get() {
    return new ObtaNoViewModel(getVehicleUseCaseProvider.get(), getVehiclesUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
