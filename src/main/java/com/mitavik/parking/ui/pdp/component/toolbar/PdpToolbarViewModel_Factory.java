/*
 * Creates PdpToolbarViewModel instances from seven dependencies. The constructor takes five
 * concrete use-case factories plus two raw javax.inject providers and stores them all in typed
 * provider fields, so get() can treat every dependency the same way. Each get() call queries all
 * seven providers in field order and passes the results to a new PdpToolbarViewModel. Apart from
 * these final fields the factory keeps no state.
 */
package com.mitavik.parking.ui.pdp.component.toolbar;

import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase;
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.favorite.CheckIsFavoriteServiceUseCase;
import com.mitavik.parking.domain.usecase.parking.favorite.CheckIsFavoriteServiceUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase;
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase;
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class PdpToolbarViewModel_Factory implements Provider {
  public final javax.inject.Provider<ConstructLinkToPdpUseCase> constructLinkToPdpUseCaseProvider;

  public final javax.inject.Provider<DeleteFavoriteServiceUseCase> deleteFavoriteServiceUseCaseProvider;

  public final javax.inject.Provider<StoreFavoriteServiceUseCase> storeFavoriteServiceUseCaseProvider;

  public final javax.inject.Provider<CheckIsFavoriteServiceUseCase> checkIsFavoriteServiceUseCaseProvider;

  public final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PdpToolbarViewModel_Factory(
      ConstructLinkToPdpUseCase_Factory constructLinkToPdpUseCaseProvider,
      DeleteFavoriteServiceUseCase_Factory deleteFavoriteServiceUseCaseProvider,
      StoreFavoriteServiceUseCase_Factory storeFavoriteServiceUseCaseProvider,
      CheckIsFavoriteServiceUseCase_Factory checkIsFavoriteServiceUseCaseProvider,
      CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // Each use-case factory is cast first to the raw javax.inject.Provider and then to the
    // parameterised type; the second cast is unchecked, so a provider yielding the wrong type
    // would surface only as a ClassCastException when get() passes its value on.
    this.constructLinkToPdpUseCaseProvider = (javax.inject.Provider<ConstructLinkToPdpUseCase>) (javax.inject.Provider) constructLinkToPdpUseCaseProvider;
    this.deleteFavoriteServiceUseCaseProvider = (javax.inject.Provider<DeleteFavoriteServiceUseCase>) (javax.inject.Provider) deleteFavoriteServiceUseCaseProvider;
    this.storeFavoriteServiceUseCaseProvider = (javax.inject.Provider<StoreFavoriteServiceUseCase>) (javax.inject.Provider) storeFavoriteServiceUseCaseProvider;
    this.checkIsFavoriteServiceUseCaseProvider = (javax.inject.Provider<CheckIsFavoriteServiceUseCase>) (javax.inject.Provider) checkIsFavoriteServiceUseCaseProvider;
    this.checkIfGuestModeActiveUseCaseProvider = (javax.inject.Provider<CheckIfGuestModeActiveUseCase>) (javax.inject.Provider) checkIfGuestModeActiveUseCaseProvider;
    // These two arrive as raw providers and are assigned by unchecked conversion, so their element
    // types are likewise unverified until get() hands the values to the view model constructor.
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The seven get() calls run left to right in this order, and the view model is created only
    // after all of them return, so an exception from any provider leaves no partly built view
    // model.
    return new PdpToolbarViewModel(constructLinkToPdpUseCaseProvider.get(), deleteFavoriteServiceUseCaseProvider.get(), storeFavoriteServiceUseCaseProvider.get(), checkIsFavoriteServiceUseCaseProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
