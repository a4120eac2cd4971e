/*
 * Builds ParkingMapViewModel instances for the parking map screen from a fixed set of injected
 * providers, one for each use case, analytics manager or coroutine context the view model takes.
 * The constructor only stores each provider in a final field and calls none of them, so no
 * dependency is created while the factory is being built. Each call to get() asks every stored
 * provider for one value, passes those values on in field declaration order, and returns a new
 * view model built from them. Two providers arrive as concrete factory classes and are cast to
 * ordinary javax.inject.Provider fields, so get() can treat all fields the same way. The providers
 * are the only state; the factory keeps no cache and no reference to the view models it returns.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment;

import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase;
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.location.UpdateLocationUseCase;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase;
import com.mitavik.core.domain.usecases.migration.GetEpGlobalAppLinkUseCase;
import com.mitavik.core.domain.usecases.migration.GetEpGlobalAppLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase;
import com.mitavik.core.domain.usecases.parking.GetRecommendedServiceRadiusInMetersUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.SyncActiveParkingNotificationsUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase;
import com.mitavik.core.domain.usecases.upsell.IsFirstAttemptShowingTrialFullPageUpSellUseCase;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.ClearReservationDateTimeSelectionUseCase;
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeAvailableUpdateUseCase;
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeSelectionAvailableUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase;
import com.mitavik.parking.domain.usecase.booking.ShouldShowSearchReservationOnBoardingUseCase;
import com.mitavik.parking.domain.usecase.map.CheckMembershipUpsellMapBannerDismissedUseCase;
import com.mitavik.parking.domain.usecase.map.GetRoamingBannerWebUrlUseCase;
import com.mitavik.parking.domain.usecase.map.LoadKMLsByLocationUseCase;
import com.mitavik.parking.domain.usecase.map.RetrieveMapBannerTypeUseCase;
import com.mitavik.parking.domain.usecase.map.SetMembershipUpsellBannerAsDismissedUseCase;
import com.mitavik.parking.domain.usecase.parking.GetActivityTransactionByIdUseCase;
import com.mitavik.parking.domain.usecase.parking.GetAndStoreFavouriteServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.ShouldShowSearchBarReservationPlanUseCase;
import com.mitavik.parking.domain.usecase.predictions.GetPredictionsBaseUrlUseCase;
import com.mitavik.parking.domain.usecase.predictions.IsPredictionsFeatureEnabledUseCase;
import com.mitavik.parking.domain.usecase.predictions.IsPredictionsFeatureEnabledUseCase_Factory;
import com.mitavik.parking.domain.usecase.search.ClearStoredSearchServicesUseCase;
import com.mitavik.parking.domain.usecase.search.FindServicesUseCase;
import com.mitavik.parking.domain.usecase.search.GetNearByServicesLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.GetReservableServicesLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.GetSearchTermLiveDataUseCase;
import com.mitavik.parking.domain.usecase.search.RetrieveSearchTermUseCase;
import com.mitavik.parking.domain.usecase.search.SetReservableServicesUseCase;
import com.mitavik.parking.domain.usecase.search.StoreSearchTermUseCase;
import com.mitavik.parking.domain.usecase.search.StoreUserPreferredLocationUseCase;
import com.mitavik.parking.domain.usecase.searchexperiment.RetrieveSearchBarTextTypeUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetMembershipsUpSellInfoUseCase;
import com.mitavik.parking.domain.usecase.upsell.ShouldInvalidateMembershipUpSellUseCase;
import com.mitavik.parking.domain.usecase.upsell.ShouldShowTrialFullPageUpSellUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider type, so get() is declared to return Object, and a
 * caller holding this object as a Provider must cast the result to ParkingMapViewModel itself. The
 * class is final and every field is final, so a single instance can be asked for view models again
 * and again, each request reading the same set of providers.
 */
public final class ParkingMapViewModel_Factory implements Provider {
  /**
   * Each field holds a provider, not a value. The dependency is fetched only inside get(), so
   * whether two view models share one instance of a use case depends on how that provider was
   * bound, not on this class. All fields are public and final and are assigned once, in the
   * constructor.
   */
  public final javax.inject.Provider<FindServicesUseCase> findServicesProvider;

  public final javax.inject.Provider<GetNearByServicesLiveDataUseCase> nearByServicesLiveDataProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoProvider;

  public final javax.inject.Provider<UpdateLocationUseCase> updateLocationProvider;

  public final javax.inject.Provider<StoreUserPreferredLocationUseCase> storeUserPreferredLocationProvider;

  public final javax.inject.Provider<LoadKMLsByLocationUseCase> loadKMLsByLocationProvider;

  /**
   * This field and the next hold use cases whose names end in LiveData. The factory fetches them
   * like any other dependency and does not observe or subscribe to anything itself; that is left
   * to the view model that receives them.
   */
  public final javax.inject.Provider<GetMapKmlsLiveDataUseCase> mapKmlsLiveDataProvider;

  public final javax.inject.Provider<GetPreferredMapOverlayOptionLiveDataUseCase> preferredMapOverlayOptionLiveDataProvider;

  /**
   * Declared with the use-case type even though the constructor receives an
   * IsPredictionsFeatureEnabledUseCase_Factory for it. The cast in the constructor bridges the two
   * types.
   */
  public final javax.inject.Provider<IsPredictionsFeatureEnabledUseCase> isPredictionsFeatureEnabledProvider;

  public final javax.inject.Provider<GetSearchTermLiveDataUseCase> searchTermLiveDataProvider;

  public final javax.inject.Provider<StoreSearchTermUseCase> storeSearchTermProvider;

  public final javax.inject.Provider<RetrieveSearchBarTextTypeUseCase> retrieveSearchBarTextTypeProvider;

  public final javax.inject.Provider<RetrieveMapOverlayButtonTextsUseCase> mapOverlayButtonTextsProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> countryConfigurationProvider;

  public final javax.inject.Provider<GetPredictionsBaseUrlUseCase> predictionsBaseUrlProvider;

  public final javax.inject.Provider<SyncActiveParkingNotificationsUseCase> syncActiveParkingNotificationsProvider;

  public final javax.inject.Provider<CheckMembershipUpsellMapBannerDismissedUseCase> checkMembershipUpsellMapBannerDismissedProvider;

  public final javax.inject.Provider<SetMembershipUpsellBannerAsDismissedUseCase> setMembershipUpsellBannerAsDismissedProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnabledProvider;

  /**
   * Analytics managers come in through the same provider mechanism as the use cases. They are
   * fetched once per get() call at their fixed position in the argument list, and the factory
   * holds no instance of its own.
   */
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetMembershipsUpSellInfoUseCase> membershipsUpSellInfoProvider;

  public final javax.inject.Provider<ShouldInvalidateMembershipUpSellUseCase> shouldInvalidateMembershipUpSellProvider;

  public final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  public final javax.inject.Provider<ClearStoredSearchServicesUseCase> clearStoredSearchServicesProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> activeAccountWithUserProfileLiveDataProvider;

  public final javax.inject.Provider<RetrieveMapBannerTypeUseCase> retrieveMapBannerTypeProvider;

  /**
   * The coroutine context source is injected like every other dependency and fetched on each
   * get(). The factory therefore fixes no dispatcher or thread for the view model; whatever this
   * provider returns at that moment is what the new view model is given.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<SyncActivityDataUseCase> syncActivityDataProvider;

  public final javax.inject.Provider<GetActivityTransactionByIdUseCase> activityTransactionByIdProvider;

  public final javax.inject.Provider<GetAndStoreFavouriteServiceInfoUseCase> getAndStoreFavouriteServiceInfoProvider;

  public final javax.inject.Provider<ShouldShowTrialFullPageUpSellUseCase> shouldShowTrialFullPageUpSellProvider;

  public final javax.inject.Provider<IsFirstAttemptShowingTrialFullPageUpSellUseCase> isFirstAttemptShowingTrialFullPageUpSellProvider;

  public final javax.inject.Provider<ShouldShowSearchBarReservationPlanUseCase> shouldShowSearchBarReservationPlanProvider;

  public final javax.inject.Provider<ShouldShowSearchReservationOnBoardingUseCase> shouldShowSearchReservationOnBoardingProvider;

  public final javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionProvider;

  public final javax.inject.Provider<ClearReservationDateTimeSelectionUseCase> clearReservationDateTimeSelectionProvider;

  public final javax.inject.Provider<RetrieveBookableParkingZonesUseCase> retrieveBookableParkingZonesProvider;

  public final javax.inject.Provider<RetrieveSearchTermUseCase> retrieveSearchTermProvider;

  public final javax.inject.Provider<IsReservationDateTimeSelectionAvailableUseCase> isReservationDateTimeSelectionAvailableProvider;

  public final javax.inject.Provider<GetReservableServicesLiveDataUseCase> reservableServicesLiveDataProvider;

  public final javax.inject.Provider<SetReservableServicesUseCase> setReservableServicesProvider;

  public final javax.inject.Provider<GetMigrationConfigurationUseCase> migrationConfigurationProvider;

  public final javax.inject.Provider<IsReservationDateTimeAvailableUpdateUseCase> isReservationDateTimeAvailableUpdateProvider;

  public final javax.inject.Provider<UpdatePreferredMapOverlayOptionUseCase> updatePreferredMapOverlayOptionProvider;

  /**
   * Only the provider's type is fixed here. No radius or other value is computed or stored by this
   * class; the number comes from the use case the provider returns.
   */
  public final javax.inject.Provider<GetRecommendedServiceRadiusInMetersUseCase> recommendedServiceRadiusInMetersProvider;

  public final javax.inject.Provider<GetUserSuspendInfoUseCase> userSuspendInfoProvider;

  public final javax.inject.Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorProvider;

  public final javax.inject.Provider<GetSupportInfoUseCase> supportInfoProvider;

  public final javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledProvider;

  /**
   * Typed as a Provider of GetEpGlobalAppLinkUseCase, although the constructor takes a
   * GetEpGlobalAppLinkUseCase_Factory for it. This is the second field that is cast in the
   * constructor rather than assigned directly.
   */
  public final javax.inject.Provider<GetEpGlobalAppLinkUseCase> epGlobalAppLinkProvider;

  public final javax.inject.Provider<GetRoamingBannerWebUrlUseCase> roamingBannerWebUrlProvider;

  /**
   * Last field, and get() passes it as the last argument, just as it passes every field in the
   * order the fields are declared here.
   */
  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsProvider;

  /**
   * Takes one provider per view-model dependency, in the same order as the fields and as the
   * arguments get() passes on. No argument is checked for null and no provider is called here, so
   * building the factory never creates a use case. A null provider is noticed only when get()
   * calls it and gets a NullPointerException, and by then every provider earlier in the list has
   * already been asked for its value.
   */
  public ParkingMapViewModel_Factory(javax.inject.Provider<FindServicesUseCase> findServicesProvider,
      javax.inject.Provider<GetNearByServicesLiveDataUseCase> nearByServicesLiveDataProvider,
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoProvider,
      javax.inject.Provider<UpdateLocationUseCase> updateLocationProvider,
      javax.inject.Provider<StoreUserPreferredLocationUseCase> storeUserPreferredLocationProvider,
      javax.inject.Provider<LoadKMLsByLocationUseCase> loadKMLsByLocationProvider,
      javax.inject.Provider<GetMapKmlsLiveDataUseCase> mapKmlsLiveDataProvider,
      javax.inject.Provider<GetPreferredMapOverlayOptionLiveDataUseCase> preferredMapOverlayOptionLiveDataProvider,
      IsPredictionsFeatureEnabledUseCase_Factory isPredictionsFeatureEnabledProvider,
      javax.inject.Provider<GetSearchTermLiveDataUseCase> searchTermLiveDataProvider,
      javax.inject.Provider<StoreSearchTermUseCase> storeSearchTermProvider,
      javax.inject.Provider<RetrieveSearchBarTextTypeUseCase> retrieveSearchBarTextTypeProvider,
      javax.inject.Provider<RetrieveMapOverlayButtonTextsUseCase> mapOverlayButtonTextsProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> countryConfigurationProvider,
      javax.inject.Provider<GetPredictionsBaseUrlUseCase> predictionsBaseUrlProvider,
      javax.inject.Provider<SyncActiveParkingNotificationsUseCase> syncActiveParkingNotificationsProvider,
      javax.inject.Provider<CheckMembershipUpsellMapBannerDismissedUseCase> checkMembershipUpsellMapBannerDismissedProvider,
      javax.inject.Provider<SetMembershipUpsellBannerAsDismissedUseCase> setMembershipUpsellBannerAsDismissedProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnabledProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<GetMembershipsUpSellInfoUseCase> membershipsUpSellInfoProvider,
      javax.inject.Provider<ShouldInvalidateMembershipUpSellUseCase> shouldInvalidateMembershipUpSellProvider,
      javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider,
      javax.inject.Provider<ClearStoredSearchServicesUseCase> clearStoredSearchServicesProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> activeAccountWithUserProfileLiveDataProvider,
      javax.inject.Provider<RetrieveMapBannerTypeUseCase> retrieveMapBannerTypeProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<SyncActivityDataUseCase> syncActivityDataProvider,
      javax.inject.Provider<GetActivityTransactionByIdUseCase> activityTransactionByIdProvider,
      javax.inject.Provider<GetAndStoreFavouriteServiceInfoUseCase> getAndStoreFavouriteServiceInfoProvider,
      javax.inject.Provider<ShouldShowTrialFullPageUpSellUseCase> shouldShowTrialFullPageUpSellProvider,
      javax.inject.Provider<IsFirstAttemptShowingTrialFullPageUpSellUseCase> isFirstAttemptShowingTrialFullPageUpSellProvider,
      javax.inject.Provider<ShouldShowSearchBarReservationPlanUseCase> shouldShowSearchBarReservationPlanProvider,
      javax.inject.Provider<ShouldShowSearchReservationOnBoardingUseCase> shouldShowSearchReservationOnBoardingProvider,
      javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionProvider,
      javax.inject.Provider<ClearReservationDateTimeSelectionUseCase> clearReservationDateTimeSelectionProvider,
      javax.inject.Provider<RetrieveBookableParkingZonesUseCase> retrieveBookableParkingZonesProvider,
      javax.inject.Provider<RetrieveSearchTermUseCase> retrieveSearchTermProvider,
      javax.inject.Provider<IsReservationDateTimeSelectionAvailableUseCase> isReservationDateTimeSelectionAvailableProvider,
      javax.inject.Provider<GetReservableServicesLiveDataUseCase> reservableServicesLiveDataProvider,
      javax.inject.Provider<SetReservableServicesUseCase> setReservableServicesProvider,
      javax.inject.Provider<GetMigrationConfigurationUseCase> migrationConfigurationProvider,
      javax.inject.Provider<IsReservationDateTimeAvailableUpdateUseCase> isReservationDateTimeAvailableUpdateProvider,
      javax.inject.Provider<UpdatePreferredMapOverlayOptionUseCase> updatePreferredMapOverlayOptionProvider,
      javax.inject.Provider<GetRecommendedServiceRadiusInMetersUseCase> recommendedServiceRadiusInMetersProvider,
      javax.inject.Provider<GetUserSuspendInfoUseCase> userSuspendInfoProvider,
      javax.inject.Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorProvider,
      javax.inject.Provider<GetSupportInfoUseCase> supportInfoProvider,
      javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledProvider,
      GetEpGlobalAppLinkUseCase_Factory epGlobalAppLinkProvider,
      javax.inject.Provider<GetRoamingBannerWebUrlUseCase> roamingBannerWebUrlProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsProvider) {
    // The plain assignments follow in declaration order. Each stores the reference it was given,
    // so the factory and whoever supplied the providers share the same provider objects.
    this.findServicesProvider = findServicesProvider;
    this.nearByServicesLiveDataProvider = nearByServicesLiveDataProvider;
    this.retrieveServiceInfoProvider = retrieveServiceInfoProvider;
    this.updateLocationProvider = updateLocationProvider;
    this.storeUserPreferredLocationProvider = storeUserPreferredLocationProvider;
    this.loadKMLsByLocationProvider = loadKMLsByLocationProvider;
    this.mapKmlsLiveDataProvider = mapKmlsLiveDataProvider;
    this.preferredMapOverlayOptionLiveDataProvider = preferredMapOverlayOptionLiveDataProvider;
    // The cast first widens the factory object to the raw javax.inject.Provider type and then
    // narrows it to a Provider of IsPredictionsFeatureEnabledUseCase, which makes the second step
    // an unchecked conversion. Because generics are erased, the run-time check here only confirms
    // that the object implements javax.inject.Provider. The use-case type is checked later, when
    // get() hands the fetched value to the view model constructor.
    this.isPredictionsFeatureEnabledProvider = (javax.inject.Provider<IsPredictionsFeatureEnabledUseCase>) (javax.inject.Provider) isPredictionsFeatureEnabledProvider;
    this.searchTermLiveDataProvider = searchTermLiveDataProvider;
    this.storeSearchTermProvider = storeSearchTermProvider;
    this.retrieveSearchBarTextTypeProvider = retrieveSearchBarTextTypeProvider;
    this.mapOverlayButtonTextsProvider = mapOverlayButtonTextsProvider;
    this.countryConfigurationProvider = countryConfigurationProvider;
    this.predictionsBaseUrlProvider = predictionsBaseUrlProvider;
    this.syncActiveParkingNotificationsProvider = syncActiveParkingNotificationsProvider;
    this.checkMembershipUpsellMapBannerDismissedProvider = checkMembershipUpsellMapBannerDismissedProvider;
    this.setMembershipUpsellBannerAsDismissedProvider = setMembershipUpsellBannerAsDismissedProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.membershipsUpSellInfoProvider = membershipsUpSellInfoProvider;
    this.shouldInvalidateMembershipUpSellProvider = shouldInvalidateMembershipUpSellProvider;
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
    this.clearStoredSearchServicesProvider = clearStoredSearchServicesProvider;
    this.activeAccountWithUserProfileLiveDataProvider = activeAccountWithUserProfileLiveDataProvider;
    this.retrieveMapBannerTypeProvider = retrieveMapBannerTypeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.syncActivityDataProvider = syncActivityDataProvider;
    this.activityTransactionByIdProvider = activityTransactionByIdProvider;
    this.getAndStoreFavouriteServiceInfoProvider = getAndStoreFavouriteServiceInfoProvider;
    this.shouldShowTrialFullPageUpSellProvider = shouldShowTrialFullPageUpSellProvider;
    this.isFirstAttemptShowingTrialFullPageUpSellProvider = isFirstAttemptShowingTrialFullPageUpSellProvider;
    this.shouldShowSearchBarReservationPlanProvider = shouldShowSearchBarReservationPlanProvider;
    this.shouldShowSearchReservationOnBoardingProvider = shouldShowSearchReservationOnBoardingProvider;
    this.retrieveDateTimeSelectionProvider = retrieveDateTimeSelectionProvider;
    this.clearReservationDateTimeSelectionProvider = clearReservationDateTimeSelectionProvider;
    this.retrieveBookableParkingZonesProvider = retrieveBookableParkingZonesProvider;
    this.retrieveSearchTermProvider = retrieveSearchTermProvider;
    this.isReservationDateTimeSelectionAvailableProvider = isReservationDateTimeSelectionAvailableProvider;
    this.reservableServicesLiveDataProvider = reservableServicesLiveDataProvider;
    this.setReservableServicesProvider = setReservableServicesProvider;
    this.migrationConfigurationProvider = migrationConfigurationProvider;
    this.isReservationDateTimeAvailableUpdateProvider = isReservationDateTimeAvailableUpdateProvider;
    this.updatePreferredMapOverlayOptionProvider = updatePreferredMapOverlayOptionProvider;
    this.recommendedServiceRadiusInMetersProvider = recommendedServiceRadiusInMetersProvider;
    this.userSuspendInfoProvider = userSuspendInfoProvider;
    this.isFirstAttemptShowingAccountSuspendedErrorProvider = isFirstAttemptShowingAccountSuspendedErrorProvider;
    this.supportInfoProvider = supportInfoProvider;
    this.isSelectedCountryRegisterDisabledProvider = isSelectedCountryRegisterDisabledProvider;
    // Same raw-type double cast as for the predictions flag, here turning the
    // GetEpGlobalAppLinkUseCase_Factory argument into a Provider of GetEpGlobalAppLinkUseCase so
    // get() can call it like any other field. As before, the element type is not checked at this
    // point.
    this.epGlobalAppLinkProvider = (javax.inject.Provider<GetEpGlobalAppLinkUseCase>) (javax.inject.Provider) epGlobalAppLinkProvider;
    this.roamingBannerWebUrlProvider = roamingBannerWebUrlProvider;
    // Final assignment of the constructor. Because every field is final, the Java memory model
    // guarantees that any thread obtaining a reference to this factory after construction sees all
    // providers set, with no extra synchronization.
    this.retrieveActiveParkingActionsProvider = retrieveActiveParkingActionsProvider;
  }

  /**
   * Overrides the Provider method. Each call builds a brand-new ParkingMapViewModel, so two calls
   * give two distinct view models, each holding whatever the providers returned during that call.
   */
  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, findServicesProvider first and retrieveActiveParkingActionsProvider last, each
    // exactly once per call. If any provider throws, the exception leaves get() as is and no view
    // model is created; values already obtained from earlier providers are simply dropped, with no
    // cleanup. For the two cast fields, the Object returned by get() is checked against its
    // use-case type as it is passed to the constructor, so a value of the wrong type would surface
    // here as a ClassCastException.
    return new ParkingMapViewModel(findServicesProvider.get(), nearByServicesLiveDataProvider.get(), retrieveServiceInfoProvider.get(), updateLocationProvider.get(), storeUserPreferredLocationProvider.get(), loadKMLsByLocationProvider.get(), mapKmlsLiveDataProvider.get(), preferredMapOverlayOptionLiveDataProvider.get(), isPredictionsFeatureEnabledProvider.get(), searchTermLiveDataProvider.get(), storeSearchTermProvider.get(), retrieveSearchBarTextTypeProvider.get(), mapOverlayButtonTextsProvider.get(), countryConfigurationProvider.get(), predictionsBaseUrlProvider.get(), syncActiveParkingNotificationsProvider.get(), checkMembershipUpsellMapBannerDismissedProvider.get(), setMembershipUpsellBannerAsDismissedProvider.get(), isFeatureEnabledProvider.get(), parkingAnalyticsManagerProvider.get(), membershipsUpSellInfoProvider.get(), shouldInvalidateMembershipUpSellProvider.get(), membershipUpSellAnalyticsManagerProvider.get(), clearStoredSearchServicesProvider.get(), activeAccountWithUserProfileLiveDataProvider.get(), retrieveMapBannerTypeProvider.get(), coroutineContextProvider.get(), syncActivityDataProvider.get(), activityTransactionByIdProvider.get(), getAndStoreFavouriteServiceInfoProvider.get(), shouldShowTrialFullPageUpSellProvider.get(), isFirstAttemptShowingTrialFullPageUpSellProvider.get(), shouldShowSearchBarReservationPlanProvider.get(), shouldShowSearchReservationOnBoardingProvider.get(), retrieveDateTimeSelectionProvider.get(), clearReservationDateTimeSelectionProvider.get(), retrieveBookableParkingZonesProvider.get(), retrieveSearchTermProvider.get(), isReservationDateTimeSelectionAvailableProvider.get(), reservableServicesLiveDataProvider.get(), setReservableServicesProvider.get(), migrationConfigurationProvider.get(), isReservationDateTimeAvailableUpdateProvider.get(), updatePreferredMapOverlayOptionProvider.get(), recommendedServiceRadiusInMetersProvider.get(), userSuspendInfoProvider.get(), isFirstAttemptShowingAccountSuspendedErrorProvider.get(), supportInfoProvider.get(), isSelectedCountryRegisterDisabledProvider.get(), epGlobalAppLinkProvider.get(), roamingBannerWebUrlProvider.get(), retrieveActiveParkingActionsProvider.get());
  }
}
