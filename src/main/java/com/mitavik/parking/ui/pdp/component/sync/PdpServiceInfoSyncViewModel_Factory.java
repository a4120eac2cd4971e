/*
 * Supplies PdpServiceInfoSyncViewModel instances to Dagger. The three providers captured in the
 * constructor are each queried on every get() call, and their results become the view model's
 * constructor arguments in the same order.
 */
package com.mitavik.parking.ui.pdp.component.sync;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceParkingActionsStatusUseCase;

import dagger.internal.Provider;

public final class PdpServiceInfoSyncViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceParkingActionsStatusUseCase> retrieveServiceParkingActionsStatusUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PdpServiceInfoSyncViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<RetrieveServiceParkingActionsStatusUseCase> retrieveServiceParkingActionsStatusUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // These are assignments only and no provider is invoked here, so constructing the factory
    // cannot fail because of a dependency.
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.retrieveServiceParkingActionsStatusUseCaseProvider = retrieveServiceParkingActionsStatusUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The declared return type is Object because the implemented Provider is raw, so code that
    // needs the view model type has to cast; a new instance is returned on every call.
    return new PdpServiceInfoSyncViewModel(retrieveServiceInfoUseCaseProvider.get(), retrieveServiceParkingActionsStatusUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
