/*
 * Builds SearchPointOfInterestSectionListViewModel instances for Dagger. Six providers, for
 * point-of-interest lookup, recently used points, favourites, saving a used point, analytics and
 * the coroutine context, are stored once by the constructor. Each get() resolves all six and hands
 * them, in that order, to a new view model. The factory holds no other state, so it can serve any
 * number of get() calls.
 */
package com.mitavik.parking.ui.pointofinterest;

import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.GetRecentUsedPoiUseCase;
import com.mitavik.parking.domain.usecase.booking.SaveUsedPoiUseCase;
import com.mitavik.parking.domain.usecase.search.FindPointsOfInterestUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class SearchPointOfInterestSectionListViewModel_Factory implements Provider {
  public final javax.inject.Provider<FindPointsOfInterestUseCase> findPointsOfInterestUseCaseProvider;

  public final javax.inject.Provider<GetRecentUsedPoiUseCase> getRecentUsedPoiUseCaseProvider;

  public final javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public final javax.inject.Provider<SaveUsedPoiUseCase> saveUsedPoiUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public SearchPointOfInterestSectionListViewModel_Factory(
      javax.inject.Provider<FindPointsOfInterestUseCase> findPointsOfInterestUseCaseProvider,
      javax.inject.Provider<GetRecentUsedPoiUseCase> getRecentUsedPoiUseCaseProvider,
      javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      javax.inject.Provider<SaveUsedPoiUseCase> saveUsedPoiUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // These are plain assignments with no validation or provider calls, and the parameter order
    // matches the argument order used in get().
    this.findPointsOfInterestUseCaseProvider = findPointsOfInterestUseCaseProvider;
    this.getRecentUsedPoiUseCaseProvider = getRecentUsedPoiUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.saveUsedPoiUseCaseProvider = saveUsedPoiUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Because providers are queried anew on each call, two view models built by this factory share
    // a dependency only if the provider itself returns the same instance.
    return new SearchPointOfInterestSectionListViewModel(findPointsOfInterestUseCaseProvider.get(), getRecentUsedPoiUseCaseProvider.get(), getFavoritesUseCaseProvider.get(), saveUsedPoiUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
