/*
 * Creates RouteServiceSelectionViewModel instances from four providers. Two arrive as concrete
 * use-case factory classes and two as raw providers, and the constructor stores all four in typed
 * fields. get() resolves each field once per call and passes the results to a new ViewModel.
 */
package com.mitavik.parking.ui.pdp.component.route;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveSupportedRouteServiceIdsUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveSupportedRouteServiceIdsUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.ShowRouteUseCase;
import com.mitavik.parking.domain.usecase.parking.ShowRouteUseCase_Factory;

import dagger.internal.Provider;

public final class RouteServiceSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveSupportedRouteServiceIdsUseCase> retrieveSupportedRouteServiceIdsUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<ShowRouteUseCase> showRouteUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public RouteServiceSelectionViewModel_Factory(
      RetrieveSupportedRouteServiceIdsUseCase_Factory retrieveSupportedRouteServiceIdsUseCaseProvider,
      javax.inject.Provider retrieveServiceInfoUseCaseProvider,
      ShowRouteUseCase_Factory showRouteUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The cast goes through the raw Provider type, so it is unchecked and no element type is
    // verified here. An object of the wrong type would only fail with ClassCastException when
    // get() hands it to the ViewModel.
    this.retrieveSupportedRouteServiceIdsUseCaseProvider =
        (javax.inject.Provider<RetrieveSupportedRouteServiceIdsUseCase>) (javax.inject.Provider) retrieveSupportedRouteServiceIdsUseCaseProvider;
    // This raw parameter becomes a typed field by unchecked conversion, so its type check is also
    // deferred until get().
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.showRouteUseCaseProvider =
        (javax.inject.Provider<ShowRouteUseCase>) (javax.inject.Provider) showRouteUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new RouteServiceSelectionViewModel(
        retrieveSupportedRouteServiceIdsUseCaseProvider.get(),
        retrieveServiceInfoUseCaseProvider.get(),
        showRouteUseCaseProvider.get(),
        coroutineContextProvider.get());
  }
}
