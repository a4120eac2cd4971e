/*
 * Builds MapInteractionViewModel objects on demand. It keeps one provider per constructor
 * dependency, and each get() asks every provider for one value and hands the five values to the
 * view model constructor. Nothing is cached here, so repeated get() calls each run the constructor
 * again.
 */
package com.mitavik.parking.ui.bottomnavigationbar.components;

import com.mitavik.parking.domain.usecase.map.GetMapInteractionStatsUseCase;
import com.mitavik.parking.domain.usecase.map.ResetMapInteractionsUseCase;
import com.mitavik.parking.domain.usecase.map.TrackMapCameraIdleUseCase;
import com.mitavik.parking.domain.usecase.map.TrackMapCameraMoveStartedUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class MapInteractionViewModel_Factory implements Provider<MapInteractionViewModel> {
  public final javax.inject.Provider<TrackMapCameraMoveStartedUseCase> trackMapCameraMoveStartedUseCaseProvider;

  public final javax.inject.Provider<TrackMapCameraIdleUseCase> trackMapCameraIdleUseCaseProvider;

  public final javax.inject.Provider<ResetMapInteractionsUseCase> resetMapInteractionsUseCaseProvider;

  public final javax.inject.Provider<GetMapInteractionStatsUseCase> getMapInteractionStatsUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public MapInteractionViewModel_Factory(
      javax.inject.Provider<TrackMapCameraMoveStartedUseCase> trackMapCameraMoveStartedUseCaseProvider,
      javax.inject.Provider<TrackMapCameraIdleUseCase> trackMapCameraIdleUseCaseProvider,
      javax.inject.Provider<ResetMapInteractionsUseCase> resetMapInteractionsUseCaseProvider,
      javax.inject.Provider<GetMapInteractionStatsUseCase> getMapInteractionStatsUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    // Providers are stored without null checks, so a null argument surfaces only as a
    // NullPointerException when get() runs, not here.
    this.trackMapCameraMoveStartedUseCaseProvider = trackMapCameraMoveStartedUseCaseProvider;
    this.trackMapCameraIdleUseCaseProvider = trackMapCameraIdleUseCaseProvider;
    this.resetMapInteractionsUseCaseProvider = resetMapInteractionsUseCaseProvider;
    this.getMapInteractionStatsUseCaseProvider = getMapInteractionStatsUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final MapInteractionViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order shown; if
    // one throws, the later ones are not called and no view model is built. The argument order
    // must match the MapInteractionViewModel constructor's parameter order.
    return new MapInteractionViewModel(trackMapCameraMoveStartedUseCaseProvider.get(), trackMapCameraIdleUseCaseProvider.get(), resetMapInteractionsUseCaseProvider.get(), getMapInteractionStatsUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
