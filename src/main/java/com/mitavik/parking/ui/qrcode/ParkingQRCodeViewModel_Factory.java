/*
 * Builds a new ParkingQRCodeViewModel on each get() call. It asks the device-retrieval use-case
 * provider first, then the coroutine context provider, for the two constructor arguments.
 */
package com.mitavik.parking.ui.qrcode;

import com.mitavik.core.domain.usecases.parking.RetrieveAccessDeviceUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAccessDeviceUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class ParkingQRCodeViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveAccessDeviceUseCase> retrieveAccessDeviceUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ParkingQRCodeViewModel_Factory(
      RetrieveAccessDeviceUseCase_Factory retrieveAccessDeviceUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The use-case factory is stored through a raw Provider cast, so an argument that is not a
    // javax.inject.Provider fails here with ClassCastException.
    this.retrieveAccessDeviceUseCaseProvider = (javax.inject.Provider<RetrieveAccessDeviceUseCase>) (javax.inject.Provider) retrieveAccessDeviceUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new ParkingQRCodeViewModel(retrieveAccessDeviceUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
