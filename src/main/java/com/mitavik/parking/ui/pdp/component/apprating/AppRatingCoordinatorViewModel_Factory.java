/*
 * Wraps a use case factory as a typed provider and builds a new AppRatingCoordinatorViewModel from
 * that provider's value on every get call.
 */
package com.mitavik.parking.ui.pdp.component.apprating;

import com.mitavik.core.domain.usecases.apprating.IncrementCurrentParkingActionsCountUseCase;
import com.mitavik.core.domain.usecases.apprating.IncrementCurrentParkingActionsCountUseCase_Factory;

import dagger.internal.Provider;

public final class AppRatingCoordinatorViewModel_Factory implements Provider {
  public final javax.inject.Provider<IncrementCurrentParkingActionsCountUseCase>
      incrementParkingActionsCountUseCaseProvider;

  public AppRatingCoordinatorViewModel_Factory(
      IncrementCurrentParkingActionsCountUseCase_Factory
          incrementParkingActionsCountUseCaseProvider) {
    // The double cast through the raw Provider type is unchecked, so nothing is verified here; a
    // factory yielding the wrong type fails with a ClassCastException only when get passes its
    // result to the view model constructor.
    this.incrementParkingActionsCountUseCaseProvider =
        (javax.inject.Provider<IncrementCurrentParkingActionsCountUseCase>)
            (javax.inject.Provider) incrementParkingActionsCountUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new AppRatingCoordinatorViewModel(incrementParkingActionsCountUseCaseProvider.get());
  }
}
