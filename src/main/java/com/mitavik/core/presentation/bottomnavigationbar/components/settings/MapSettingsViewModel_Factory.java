/*
 * Builds MapSettingsViewModel instances for the map settings screen. The factory holds seven
 * dependency providers. They cover reading and updating the preferred map overlay option, listing
 * overlay options, observing map KML data, reading the account UI culture, fetching the overlay
 * button texts and reporting parking analytics. The constructor only stores these providers. Each
 * get() call resolves all seven and passes them to a new view model, so any scoping or reuse of
 * the dependencies is decided by the providers themselves.
 */
package com.mitavik.core.presentation.bottomnavigationbar.components.settings;

import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;

import dagger.internal.Provider;

public final class MapSettingsViewModel_Factory implements Provider {
  /**
   * Each field is final, so the set of dependencies is fixed once the factory exists.
   */
  public final javax.inject.Provider<GetPreferredMapOverlayOptionLiveDataUseCase> getPreferredMapOverlayOptionLiveDataUseCaseProvider;

  public final javax.inject.Provider<UpdatePreferredMapOverlayOptionUseCase> updatePreferredMapOverlayOptionUseCaseProvider;

  public final javax.inject.Provider<GetMapOverlayOptionsUseCase> getMapOverlayOptionsUseCaseProvider;

  public final javax.inject.Provider<GetMapKmlsLiveDataUseCase> getMapKmlsLiveDataUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public final javax.inject.Provider<RetrieveMapOverlayButtonTextsUseCase> retrieveMapOverlayButtonTextsUseCaseProvider;

  public final javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

  /**
   * Parameters follow the same order as the fields and as the view model constructor's arguments.
   * Keep all three aligned when adding or removing a dependency.
   */
  public MapSettingsViewModel_Factory(
      javax.inject.Provider<GetPreferredMapOverlayOptionLiveDataUseCase> getPreferredMapOverlayOptionLiveDataUseCaseProvider,
      javax.inject.Provider<UpdatePreferredMapOverlayOptionUseCase> updatePreferredMapOverlayOptionUseCaseProvider,
      javax.inject.Provider<GetMapOverlayOptionsUseCase> getMapOverlayOptionsUseCaseProvider,
      javax.inject.Provider<GetMapKmlsLiveDataUseCase> getMapKmlsLiveDataUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<RetrieveMapOverlayButtonTextsUseCase> retrieveMapOverlayButtonTextsUseCaseProvider,
      javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider) {
    this.getPreferredMapOverlayOptionLiveDataUseCaseProvider = getPreferredMapOverlayOptionLiveDataUseCaseProvider;
    this.updatePreferredMapOverlayOptionUseCaseProvider = updatePreferredMapOverlayOptionUseCaseProvider;
    this.getMapOverlayOptionsUseCaseProvider = getMapOverlayOptionsUseCaseProvider;
    this.getMapKmlsLiveDataUseCaseProvider = getMapKmlsLiveDataUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.retrieveMapOverlayButtonTextsUseCaseProvider = retrieveMapOverlayButtonTextsUseCaseProvider;
    this.parkingExternalAnalyticsProvider = parkingExternalAnalyticsProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right in the constructor's parameter order. A provider that
    // throws aborts creation before the view model exists.
    return new MapSettingsViewModel(getPreferredMapOverlayOptionLiveDataUseCaseProvider.get(), updatePreferredMapOverlayOptionUseCaseProvider.get(), getMapOverlayOptionsUseCaseProvider.get(), getMapKmlsLiveDataUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), retrieveMapOverlayButtonTextsUseCaseProvider.get(), parkingExternalAnalyticsProvider.get());
  }
}
