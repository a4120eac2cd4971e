/*
 * Supplies HumanDoorSelectionViewModel instances; their single dependency, the garage info updates
 * use case, is requested from its provider on each get() call, and each call constructs a separate
 * view model.
 */
package com.mitavik.parking.ui.pdp.component.humandoor;

import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase;

import dagger.internal.Provider;

public final class HumanDoorSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveGarageInfoUpdatesUseCase> garageInfoUpdatesUseCaseProvider;

  public HumanDoorSelectionViewModel_Factory(
      javax.inject.Provider<RetrieveGarageInfoUpdatesUseCase> garageInfoUpdatesUseCaseProvider) {
    this.garageInfoUpdatesUseCaseProvider = garageInfoUpdatesUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new HumanDoorSelectionViewModel(garageInfoUpdatesUseCaseProvider.get());
  }
}
