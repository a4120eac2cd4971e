/*
 * Assembles MoreActionsViewModel from seven dependencies: five come from concrete use-case factory
 * classes and two from plain providers. All seven are stored as typed providers, and get() reads
 * them on every call to build a fresh view model. The constructor's parameter types tie this
 * factory to those specific factory classes, so replacing the source of any of those five needs a
 * constructor change.
 */
package com.mitavik.parking.ui.pdp.component.moreactions;

import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase;
import com.mitavik.parking.domain.usecase.parking.ConstructLinkToPdpUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase;
import com.mitavik.parking.domain.usecase.parking.favorite.DeleteFavoriteServiceUseCase_Factory;
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase;
import com.mitavik.parking.domain.usecase.parking.favorite.StoreFavoriteServiceUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class MoreActionsViewModel_Factory implements Provider {
  public final javax.inject.Provider<ConstructLinkToPdpUseCase> constructLinkToPdpUseCaseProvider;

  public final javax.inject.Provider<DeleteFavoriteServiceUseCase> deleteFavoriteServiceUseCaseProvider;

  public final javax.inject.Provider<StoreFavoriteServiceUseCase> storeFavoriteServiceUseCaseProvider;

  public final javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The last two parameters are raw Provider types, so assigning them to the typed fields below is
   * an unchecked conversion. Nothing checks at construction time that they yield
   * ParkingAnalyticsManager and CoroutineContextProvider.
   */
  public MoreActionsViewModel_Factory(
      ConstructLinkToPdpUseCase_Factory constructLinkToPdpUseCaseProvider,
      DeleteFavoriteServiceUseCase_Factory deleteFavoriteServiceUseCaseProvider,
      StoreFavoriteServiceUseCase_Factory storeFavoriteServiceUseCaseProvider,
      GetFavoritesUseCase_Factory getFavoritesUseCaseProvider,
      CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // Casting first to the raw Provider and then to the parameterized one makes the compiler
    // accept the conversion whatever type argument the factory declares. The cast is unchecked, so
    // a factory producing the wrong type would only fail with a ClassCastException when get()
    // passes its result to the view model constructor.
    this.constructLinkToPdpUseCaseProvider = (javax.inject.Provider<ConstructLinkToPdpUseCase>) (javax.inject.Provider) constructLinkToPdpUseCaseProvider;
    this.deleteFavoriteServiceUseCaseProvider = (javax.inject.Provider<DeleteFavoriteServiceUseCase>) (javax.inject.Provider) deleteFavoriteServiceUseCaseProvider;
    this.storeFavoriteServiceUseCaseProvider = (javax.inject.Provider<StoreFavoriteServiceUseCase>) (javax.inject.Provider) storeFavoriteServiceUseCaseProvider;
    this.getFavoritesUseCaseProvider = (javax.inject.Provider<GetFavoritesUseCase>) (javax.inject.Provider) getFavoritesUseCaseProvider;
    this.checkIfGuestModeActiveUseCaseProvider = (javax.inject.Provider<CheckIfGuestModeActiveUseCase>) (javax.inject.Provider) checkIfGuestModeActiveUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, matching the constructor's parameter order. This is
    // where a type mismatch let through by the unchecked casts above would surface.
    return new MoreActionsViewModel(constructLinkToPdpUseCaseProvider.get(), deleteFavoriteServiceUseCaseProvider.get(), storeFavoriteServiceUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
