/*
 * Supplies ParkingListViewModel instances from eleven injected providers covering service
 * sections, search term and search bar text type, user location, date-time selection and its
 * availability checks, reservable services, analytics, service radius and feature flags. The
 * constructor only stores the providers, and all lookups are deferred to get(). That method asks
 * each provider for one value and passes the eleven values positionally to the view model
 * constructor. Because nothing is cached, every get() builds a new view model and queries every
 * provider again.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.GetRecommendedServiceRadiusInMetersUseCase;
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeAvailableUpdateUseCase;
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeSelectionAvailableUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase;
import com.mitavik.parking.domain.usecase.search.GetReservableServicesLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.GetSearchTermLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.GetServicesSectionsLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.RetrieveUserPreferredLocationUseCase;
import com.mitavik.parking.domain.usecase.searchexperiment.RetrieveSearchBarTextTypeUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ParkingListViewModel_Factory implements Provider<ParkingListViewModel> {
  public final javax.inject.Provider<GetServicesSectionsLiveDataUseCase> getServicesSectionsLiveDataUseCaseProvider;

  public final javax.inject.Provider<RetrieveUserPreferredLocationUseCase> retrieveUserPreferredLocationUseCaseProvider;

  public final javax.inject.Provider<GetSearchTermLiveDataUseCase> getSearchTermLiveDataUseCaseProvider;

  public final javax.inject.Provider<RetrieveSearchBarTextTypeUseCase> retrieveSearchBarTextTypeUseCaseProvider;

  public final javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionUseCaseProvider;

  public final javax.inject.Provider<GetReservableServicesLiveDataUseCase> getReservableServicesLiveDataUseCaseProvider;

  public final javax.inject.Provider<IsReservationDateTimeSelectionAvailableUseCase> isReservationDateTimeSelectionAvailableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  /**
   * This provider comes after the analytics manager rather than beside the other reservation
   * checks, matching the position its value takes in the get() call. Reordering fields has no
   * effect, but reordering constructor parameters changes what callers must pass.
   */
  public final javax.inject.Provider<IsReservationDateTimeAvailableUpdateUseCase> isReservationDateTimeAvailableUpdateUseCaseProvider;

  public final javax.inject.Provider<GetRecommendedServiceRadiusInMetersUseCase> getRecommendedServiceRadiusInMetersUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Each of the eleven parameters has a distinct Provider type argument, so passing two of them
   * swapped fails to compile. No argument is checked for null, so a null provider shows up only as
   * a NullPointerException inside get().
   */
  public ParkingListViewModel_Factory(
      javax.inject.Provider<GetServicesSectionsLiveDataUseCase> getServicesSectionsLiveDataUseCaseProvider,
      javax.inject.Provider<RetrieveUserPreferredLocationUseCase> retrieveUserPreferredLocationUseCaseProvider,
      javax.inject.Provider<GetSearchTermLiveDataUseCase> getSearchTermLiveDataUseCaseProvider,
      javax.inject.Provider<RetrieveSearchBarTextTypeUseCase> retrieveSearchBarTextTypeUseCaseProvider,
      javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionUseCaseProvider,
      javax.inject.Provider<GetReservableServicesLiveDataUseCase> getReservableServicesLiveDataUseCaseProvider,
      javax.inject.Provider<IsReservationDateTimeSelectionAvailableUseCase> isReservationDateTimeSelectionAvailableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<IsReservationDateTimeAvailableUpdateUseCase> isReservationDateTimeAvailableUpdateUseCaseProvider,
      javax.inject.Provider<GetRecommendedServiceRadiusInMetersUseCase> getRecommendedServiceRadiusInMetersUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.getServicesSectionsLiveDataUseCaseProvider = getServicesSectionsLiveDataUseCaseProvider;
    this.retrieveUserPreferredLocationUseCaseProvider = retrieveUserPreferredLocationUseCaseProvider;
    this.getSearchTermLiveDataUseCaseProvider = getSearchTermLiveDataUseCaseProvider;
    this.retrieveSearchBarTextTypeUseCaseProvider = retrieveSearchBarTextTypeUseCaseProvider;
    this.retrieveDateTimeSelectionUseCaseProvider = retrieveDateTimeSelectionUseCaseProvider;
    this.getReservableServicesLiveDataUseCaseProvider = getReservableServicesLiveDataUseCaseProvider;
    this.isReservationDateTimeSelectionAvailableUseCaseProvider = isReservationDateTimeSelectionAvailableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.isReservationDateTimeAvailableUpdateUseCaseProvider = isReservationDateTimeAvailableUpdateUseCaseProvider;
    this.getRecommendedServiceRadiusInMetersUseCaseProvider = getRecommendedServiceRadiusInMetersUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  /**
   * Each call returns a new ParkingListViewModel; whether the injected use cases are shared
   * between those instances depends on what the providers return.
   */
  @Override
  public final ParkingListViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in parameter order; an
    // exception from any of them stops the later calls and no view model is created. Adding a
    // dependency means adding a field, a constructor parameter, an assignment and an argument
    // here, all at the same position.
    return new ParkingListViewModel(getServicesSectionsLiveDataUseCaseProvider.get(), retrieveUserPreferredLocationUseCaseProvider.get(), getSearchTermLiveDataUseCaseProvider.get(), retrieveSearchBarTextTypeUseCaseProvider.get(), retrieveDateTimeSelectionUseCaseProvider.get(), getReservableServicesLiveDataUseCaseProvider.get(), isReservationDateTimeSelectionAvailableUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), isReservationDateTimeAvailableUpdateUseCaseProvider.get(), getRecommendedServiceRadiusInMetersUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
