/*
 * Runs the parking map screen: it turns location, chosen places and reservation periods into
 * service searches, map markers, KML overlays and banners, and tells the views what to do through
 * LiveData and single-shot events. Most control runs through the fulfilment state. setExtras
 * starts it as PrepareMap, and processFulfilment moves it through ShowSummaryIfNeeded and
 * ActiveMap, with EnableLocation as a detour for location settings. Each step either replaces the
 * state and calls processFulfilment again, or emits an event and waits for a callback such as
 * onPermissionsGranted. A fixed-rate timer reloads KMLs for lastKnownCoordinate until onCleared,
 * and loadUpSellInfo must fill membershipUpSellInfo before setMapBanner reads it.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.gms.common.api.ResolvableApiException
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.mapoverlays.MapOverlayKml
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.models.migration.MigrationUserType
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.PendingActionStatus
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.upsell.MembershipBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase
import com.mitavik.core.domain.usecases.activity.SyncActivityDataUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.location.UpdateLocationUseCase
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase
import com.mitavik.core.domain.usecases.migration.GetEpGlobalAppLinkUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase
import com.mitavik.core.domain.usecases.parking.GetRecommendedServiceRadiusInMetersUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.SyncActiveParkingNotificationsUseCase
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase
import com.mitavik.core.domain.usecases.upsell.IsFirstAttemptShowingTrialFullPageUpSellUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.distanceMeters
import com.mitavik.core.utils.type.toCalendar
import com.mitavik.parking.R
import com.mitavik.parking.domain.model.map.MapBannerType
import com.mitavik.parking.domain.model.search.SearchBarTextType
import com.mitavik.parking.domain.usecase.booking.ClearReservationDateTimeSelectionUseCase
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeAvailableUpdateUseCase
import com.mitavik.parking.domain.usecase.booking.IsReservationDateTimeSelectionAvailableUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase
import com.mitavik.parking.domain.usecase.booking.ShouldShowSearchReservationOnBoardingUseCase
import com.mitavik.parking.domain.usecase.map.CheckMembershipUpsellMapBannerDismissedUseCase
import com.mitavik.parking.domain.usecase.map.GetRoamingBannerWebUrlUseCase
import com.mitavik.parking.domain.usecase.map.LoadKMLsByLocationUseCase
import com.mitavik.parking.domain.usecase.map.RetrieveMapBannerTypeUseCase
import com.mitavik.parking.domain.usecase.map.SetMembershipUpsellBannerAsDismissedUseCase
import com.mitavik.parking.domain.usecase.parking.GetActivityTransactionByIdUseCase
import com.mitavik.parking.domain.usecase.parking.GetAndStoreFavouriteServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.ShouldShowSearchBarReservationPlanUseCase
import com.mitavik.parking.domain.usecase.predictions.GetPredictionsBaseUrlUseCase
import com.mitavik.parking.domain.usecase.predictions.IsPredictionsFeatureEnabledUseCase
import com.mitavik.parking.domain.usecase.search.ClearStoredSearchServicesUseCase
import com.mitavik.parking.domain.usecase.search.FindServicesUseCase
import com.mitavik.parking.domain.usecase.search.GetNearByServicesLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.GetReservableServicesLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.GetSearchTermLiveDataUseCase
import com.mitavik.parking.domain.usecase.search.RetrieveSearchTermUseCase
import com.mitavik.parking.domain.usecase.search.SetReservableServicesUseCase
import com.mitavik.parking.domain.usecase.search.StoreSearchTermUseCase
import com.mitavik.parking.domain.usecase.search.StoreUserPreferredLocationUseCase
import com.mitavik.parking.domain.usecase.searchexperiment.RetrieveSearchBarTextTypeUseCase
import com.mitavik.parking.domain.usecase.upsell.GetMembershipsUpSellInfoUseCase
import com.mitavik.parking.domain.usecase.upsell.ShouldInvalidateMembershipUpSellUseCase
import com.mitavik.parking.domain.usecase.upsell.ShouldShowTrialFullPageUpSellUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingExtras
import com.mitavik.parking.ui.map.MapBannerTypeUiModel
import com.mitavik.parking.ui.parkingmap.model.MapMarker
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsEvents
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedEvent
import com.mitavik.parking.utils.generateMapMarker
import com.mitavik.parking.utils.getPlaceholderRes
import com.mitavik.parking.utils.getServiceLabel
import com.mitavik.parking.utils.toServiceType
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Constructor parameters without val are read only while the fields below are built, for example
 * to create the combined LiveData sources. Those declared with val or internal val stay reachable
 * for the whole lifetime of the ViewModel.
 */
internal class ParkingMapViewModel(
    val findServicesUseCase: FindServicesUseCase,
    getNearByServicesLiveDataUseCase: GetNearByServicesLiveDataUseCase,
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    val storeUserPreferredLocationUseCase: StoreUserPreferredLocationUseCase,
    private val loadKMLsByLocationUseCase: LoadKMLsByLocationUseCase,
    getMapKmlsLiveDataUseCase: GetMapKmlsLiveDataUseCase,
    getPreferredMapOverlayOptionLiveDataUseCase: GetPreferredMapOverlayOptionLiveDataUseCase,
    private val isPredictionsFeatureEnabledUseCase: IsPredictionsFeatureEnabledUseCase,
    private val getSearchTermLiveDataUseCase: GetSearchTermLiveDataUseCase,
    private val storeSearchTermUseCase: StoreSearchTermUseCase,
    private val retrieveSearchBarTextTypeUseCase: RetrieveSearchBarTextTypeUseCase,
    private val retrieveMapOverlayButtonTextsUseCase: RetrieveMapOverlayButtonTextsUseCase,
    getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    getPredictionsBaseUrlUseCase: GetPredictionsBaseUrlUseCase,
    private val syncActiveParkingNotificationsUseCase: SyncActiveParkingNotificationsUseCase,
    private val checkMembershipUpsellMapBannerDismissedUseCase: CheckMembershipUpsellMapBannerDismissedUseCase,
    private val setMembershipUpsellBannerAsDismissedUseCase: SetMembershipUpsellBannerAsDismissedUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val getMembershipsUpSellInfoUseCase: GetMembershipsUpSellInfoUseCase,
    private val shouldInvalidateMembershipUpSellUseCase: ShouldInvalidateMembershipUpSellUseCase,
    private val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager,
    private val clearStoredSearchServicesUseCase: ClearStoredSearchServicesUseCase,
    getActiveAccountLiveDataUseCase: GetActiveAccountWithUserProfileLiveDataUseCase,
    private val retrieveMapBannerTypeUseCase: RetrieveMapBannerTypeUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val syncActivityDataUseCase: SyncActivityDataUseCase,
    private val getActivityTransactionByIdUseCase: GetActivityTransactionByIdUseCase,
    private val getAndStoreFavouriteServiceInfoUseCase: GetAndStoreFavouriteServiceInfoUseCase,
    private val shouldShowTrialFullPageUpSellUseCase: ShouldShowTrialFullPageUpSellUseCase,
    private val isFirstAttemptShowingTrialFullPageUpSellUseCase: IsFirstAttemptShowingTrialFullPageUpSellUseCase,
    private val shouldShowSearchBarReservationPlanUseCase: ShouldShowSearchBarReservationPlanUseCase,
    private val shouldShowSearchReservationOnBoardingUseCase: ShouldShowSearchReservationOnBoardingUseCase,
    private val retrieveDateTimeSelectionUseCase: RetrieveDateTimeSelectionUseCase,
    private val clearReservationDateTimeSelectionUseCase: ClearReservationDateTimeSelectionUseCase,
    val retrieveBookableParkingZonesUseCase: RetrieveBookableParkingZonesUseCase,
    private val retrieveSearchTermUseCase: RetrieveSearchTermUseCase,
    internal val isReservationDateTimeSelectionAvailableUseCase: IsReservationDateTimeSelectionAvailableUseCase,
    getReservableServicesLiveDataUseCase: GetReservableServicesLiveDataUseCase,
    private val setReservableServicesUseCase: SetReservableServicesUseCase,
    private val getMigrationConfigurationUseCase: GetMigrationConfigurationUseCase,
    isReservationDateTimeAvailableUpdateUseCase: IsReservationDateTimeAvailableUpdateUseCase,
    private val updatePreferredMapOverlayOptionUseCase: UpdatePreferredMapOverlayOptionUseCase,
    private val getRecommendedServiceRadiusInMetersUseCase: GetRecommendedServiceRadiusInMetersUseCase,
    private val getUserSuspendInfoUseCase: GetUserSuspendInfoUseCase,
    private val isFirstAttemptShowingAccountSuspendedErrorUseCase: IsFirstAttemptShowingAccountSuspendedErrorUseCase,
    private val getSupportInfoUseCase: GetSupportInfoUseCase,
    private val isSelectedCountryRegisterDisabledUseCase: IsSelectedCountryRegisterDisabledUseCase,
    private val getEpGlobalAppLinkUseCase: GetEpGlobalAppLinkUseCase,
    private val getRoamingBannerWebUrlUseCase: GetRoamingBannerWebUrlUseCase,
    retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase
) : BaseViewModel() {
    // Current step of the screen's state machine; every change here is followed by a
    // processFulfilment call, which reads it again. It stays null until setExtras sets PrepareMap,
    // so before that every branch that needs an ActiveMap is skipped.
    internal var fulfilment: ParkingMapFulfilment? = null
    // Read by the KML timer task on each tick; while it is null a tick loads nothing.
    internal var lastKnownCoordinate: Coordinate? = null
    // Last coordinate sent to trackServicesRequest, so that refreshing the same coordinate again
    // sends no second analytics event.
    private var previousKnownCoordinate : Coordinate? = null
    private var mapRefreshJob: Deferred<*>? = null
    private var kmlTimer: Timer? = null
    // Banner model now on screen; setupMapBanner and setMapBanner compare it with allBanners to
    // decide whether it may be replaced, and banner clicks read it to choose an event.
    private var mapBannerUiModel: MapBannerTypeUiModel? = null
    // Up-sell info for the map banner; loadUpSellInfo clears it first and sets it only for a
    // successful, shown and not dismissed up-sell.
    private var membershipUpSellInfo: MembershipsUpSellInfo? = null
    // Set by loadUpSellInfo only on the first attempt of the full-page trial up-sell. The
    // full-page step in processFulfilment takes it and sets it back to null, so one fetch is
    // checked at most once.
    private var membershipUpSellInfoDeferred: Deferred<Resource<MembershipsUpSellInfo>>? = null

    // Taken from ParkingExtras and handed to ShowSummaryIfNeeded once the map is ready; null goes
    // straight to an automatic active map.
    private var parkingActionId: Long? = null
    // Service from the extras, kept only on first start. The default-service step moves the map to
    // its coordinate and then clears it, so it is applied once.
    private var selectedService: Service? = null
    // Assistant action from the extras; the pending-action step reads it and sets it to null,
    // whatever its value was.
    private var assistantAction: ParkingAssistantAction? = null
    // Cache of the help desk number, filled by the first successful support info fetch and reused
    // for the banner subtitle and the call event.
    private var callCenterNumber: String? = null

    // Rebuilt in full by each updateServices call: service markers first, then overlay image
    // markers.
    internal var mapMarkers: List<MapMarker> = emptyList()
    // -1 means no selected marker; sent with each AddMapMarkers event.
    var lastSelectedIndex: Int = -1

    // Both values are read once while the ViewModel is built and are not read again by this class.
    val countryConfiguration: CountryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()

    val predictionsBaseUrl: String = getPredictionsBaseUrlUseCase.getBaseUrl()

    // True once at least one active parking action exists. Until the source emits, the value is
    // null, and the == false check in checkLocationTrackingOnStartParking then fails, so tracking
    // is not switched off.
    val activeParkingActions: LiveData<Boolean> =
        retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions().map { it.isNotEmpty() }

    val activeAccountWithUserProfile: LiveData<AccountWithUserProfile?> =
        getActiveAccountLiveDataUseCase.getActiveAccountWithUserProfileLiveData()

    // Several of these are set with value, which LiveData allows only on the main thread;
    // setMapBanner posts instead because its callers run it on the IO dispatcher.
    val parkingMapEvents = SingleLiveEvent<ParkingMapEvent>()
    val navigationEvents = SingleLiveEvent<ParkingMapNavigationEvent>()
    // LOADING, NONE, NO_RESERVATION_RESULTS and ERROR are written here by the search code and by
    // the fulfilment steps.
    val loadingUiState = SingleLiveEvent<LoadingUIState>()
    val unitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val locationButtonState = MutableLiveData<MapLocationButtonState>()
    // Starts at zero; it is one source of mapContentLiveData and is passed with the markers only
    // when the zoom-level feature is on.
    val mapZoomLevel = MutableLiveData(0.0f)
    val mapBannerType: MutableLiveData<MapBannerTypeUiModel?> = MutableLiveData()
    // Read once from the GPS_BANNER feature flag while the ViewModel is built.
    internal var gpsBannerEnabled: Boolean = isFeatureEnableUseCase.isFeatureEnabled(Feature.GPS_BANNER)

    /**
     * Map-drawing events that the parking screen hands on to the map fragment.
     */
    val mapEvents = SingleLiveEvent<ParkingMapEvent>()
    val showCloseSearchButton = MutableLiveData(false)
    val searchBarState = MutableLiveData(true)
    val mapMenuState = MutableLiveData(true)
    // True while a banner model is set; setting mapBannerType to null hides the banner.
    val displayMapBanner: LiveData<Boolean> = mapBannerType.map { it != null }
    val mapBannerAction = MutableLiveData<Int>()
    val externalNavigation = SingleLiveEvent<Intent>()
    // Starts from the easy-switching feature flag; InitMap sends the opposite of the same flag as
    // displaySeeListButton.
    val showEasySwitchingButton =
        MutableLiveData(isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EASILY_SWITCHING_MAP_OVERLAYS))

    /**
     * The reservation period that the list is filtered by; null shows every service.
     */
    val selectionFilter = MutableLiveData<ReservationDateTimeSelection?>()

    // Combines the KMLs, the preferred overlay option, the zoom level and the reservation
    // availability; updateMapContent receives their latest values in this order. updateServices
    // reads the first element of this LiveData's value for overlay images.
    val mapContentLiveData = MediatorLiveData<Pair<List<MapOverlayKml>, MapOverlayOption?>?>().apply {
        combineLiveData(
            sourceList = arrayOf(
                getMapKmlsLiveDataUseCase.getMapKmls(),
                getPreferredMapOverlayOptionLiveDataUseCase.getPreferredMapOverlayOption(),
                mapZoomLevel,
                isReservationDateTimeAvailableUpdateUseCase.observeAvailability()
            ),
            body = ::updateMapContent
        )
    }

    // Combines nearby and reservable services; updateServices receives both lists in that order.
    // updateMapContent sets this to its own value so that its observers run again.
    val servicesLiveData: MediatorLiveData<Triple<List<Service>, List<Service>, Resource<PagedBookableParkingZones>?>?> =
        MediatorLiveData<Triple<List<Service>, List<Service>, Resource<PagedBookableParkingZones>?>?>().apply {
            combineLiveData(
                sourceList = arrayOf(
                    getNearByServicesLiveDataUseCase.getNearByServices(),
                    getReservableServicesLiveDataUseCase.getReservableServices()
                ),
                body = ::updateServices
            )
        }

    // Fetches up-sell info only when the country feature is on and either the banner has not been
    // dismissed or the full-page trial up-sell is on its first attempt. The result becomes
    // membershipUpSellInfo only on success, with showUpSellMembership true and the banner not
    // dismissed; a failed fetch leaves it null. Example: a dismissed banner on the first full-page
    // attempt still fetches, keeps the deferred for the full-page step and leaves the banner info
    // empty.
    private suspend fun loadUpSellInfo() {
        membershipUpSellInfo = null

        val isMembershipUpsellBannerNotDismissed =
            checkMembershipUpsellMapBannerDismissedUseCase.isMembershipUpsellBannerNotDismissed()
        val isFirstAttemptShowingFullPageUpSell =
            isFirstAttemptShowingTrialFullPageUpSellUseCase.isFirstAttempt()
        val upSellFeatureEnabledByCountry =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MEMBERSHIP_UP_SELL)

        if (upSellFeatureEnabledByCountry &&
            (isMembershipUpsellBannerNotDismissed || isFirstAttemptShowingFullPageUpSell)
        ) {
            // Started with async on the IO dispatcher so that the same deferred can be awaited
            // here and again by the full-page step, without a second fetch.
            val upSellDeferred = async(coroutineContextProvider.ioDispatcher) {
                getMembershipsUpSellInfoUseCase(MembershipBannerType.PARKING)
            }

            //Full page trial upsell only
            if (isFirstAttemptShowingFullPageUpSell) {
                membershipUpSellInfoDeferred = upSellDeferred
            }

            val upSellResource = upSellDeferred.await()
            if (upSellResource.state == ResourceStatus.SUCCESS) {
                (upSellResource.value)?.also {
                    if (it.showUpSellMembership && isMembershipUpsellBannerNotDismissed) {
                        membershipUpSellInfo = it
                    }
                }
            }
        }
    }

    // Fetches the first page (zonesToSkip 0) of bookable zones for the period around the
    // coordinate on the IO dispatcher. The services are stored as the reservable list that
    // servicesLiveData turns into markers. On success the loading state becomes
    // NO_RESERVATION_RESULTS for a null or empty list and NONE otherwise. On failure, an API error
    // with ERROR_CODE_SERVICE_NOT_AVAILABLE_ANY_MORE shows its own message, and any other error
    // sets ERROR.
    suspend fun retrieveBookableZones(
        coordinate: Coordinate,
        dateTimeSelection: ReservationDateTimeSelection
    ) {
        val retrieveBookableParkingZonesResource = withContext(coroutineContextProvider.ioDispatcher) {
            retrieveBookableParkingZonesUseCase.retrieveBookableParkingZones(
                latitude = coordinate.latitude,
                longitude = coordinate.longitude,
                startDateTimeLocal = dateTimeSelection.fromDate,
                endDateTimeLocal = dateTimeSelection.toDate,
                zonesToSkip = 0
            )
        }
        val status = retrieveBookableParkingZonesResource.state
        if (status == ResourceStatus.SUCCESS) {
            val formattedAddress = retrieveBookableParkingZonesResource.value?.locationAddress?.getFormattedAddress()
            // The address becomes the search text only on an active map with a current coordinate
            // and no selected place, and only while no search term is stored, so a name the user
            // chose is kept.
            if (formattedAddress != null &&
                fulfilment is ParkingMapFulfilment.ActiveMap &&
                fulfilment?.getCurrentCoordinate() != null &&
                (fulfilment as ParkingMapFulfilment.ActiveMap).lastPointOfInterestSelected == null) {
                if (retrieveSearchTermUseCase.retrieveSearchTerm().isNullOrBlank()) {
                    // Updates page's search bar text with:
                    // current location name or
                    // Search view's latest entered search text.
                    storeSearchTermUseCase.storeSearchTerm(formattedAddress)
                }
            }
            // A null value stores an empty list, so reservable services from an earlier period are
            // replaced rather than kept.
            setReservableServicesUseCase.setReservableServices(retrieveBookableParkingZonesResource.value?.services ?: emptyList())
            if (retrieveBookableParkingZonesResource.value?.services.isNullOrEmpty()) {
                loadingUiState.postValue(LoadingUIState.NO_RESERVATION_RESULTS)
            } else {
                loadingUiState.postValue(LoadingUIState.NONE)
            }
        } else {
            with(retrieveBookableParkingZonesResource.error) {
                if (this is CoreResourceException.ApiError && errorCode == ERROR_CODE_SERVICE_NOT_AVAILABLE_ANY_MORE) {
                    parkingMapEvents.value = ParkingMapEvent.ShowErrorMessage(this)
                } else {
                    loadingUiState.postValue(LoadingUIState.ERROR)
                }
            }
        }
    }

    // Returns the location the map is showing: the automatic-mode location while tracking, the
    // manual-mode one otherwise. It returns null for any other fulfilment or when that location
    // has not been set yet.
    private fun ParkingMapFulfilment.getCurrentCoordinate(): Coordinate? {
        return if (this is ParkingMapFulfilment.ActiveMap) {
            if (isAutomaticMode) lastLocationTrackedInAutomaticMode else lastLocationTrackedInManualMode
        } else {
            null
        }
    }

    // A chosen place is stored as the preferred location and as the search term. On an active map
    // the place also switches the map to manual mode with its coordinate and id, and
    // processFulfilment then sees a new manual coordinate, moves the camera and refreshes. A place
    // without non-zero coordinates opens the list instead. A favourite opens its detail page only
    // when it has an identifier; otherwise nothing happens.
    fun handlePointOfInterestSelection(selection: PointOfInterestSelection) {
        when (selection) {
            is PointOfInterestSelection.PointOfInterestSelected -> {
                storeUserPreferredLocationUseCase.storeUserPreferredLocation(
                    UserPreferredLocation.PoiLocation(selection.pointOfInterest)
                )
                storeSearchTermUseCase.storeSearchTerm(selection.pointOfInterest.name)

                val fulfilment = fulfilment
                if (fulfilment is ParkingMapFulfilment.ActiveMap) {
                    // Set map to manual mode and move to the POI location
                    this.fulfilment = fulfilment
                        .withMapMode(MapMode.MANUAL)
                        .withLastLocationTrackedManually(selection.pointOfInterest.coordinate)
                        .withLastPointOfInterestSelected(selection.pointOfInterest.id)
                    processFulfilment()
                }

                if (!selection.pointOfInterest.coordinate.hasNonZeroCoordinates()) {
                    // Open ParkingMapListFragment
                    navigationEvents.value = ParkingMapNavigationEvent.ChangeToListMode
                }
            }
            is PointOfInterestSelection.FavoriteSelected -> {
                // Open PDP for favorite
                selection.favorite.objectIdentifier?.let { serviceId ->
                    retrieveAndOpenFavoriteService(serviceId, selection.position, false)
                }
            }
        }
    }

    // Stores the favourite's service info first and only then asks for the detail page, so the
    // page can find the stored service; the event is posted from the main dispatcher.
    private fun retrieveAndOpenFavoriteService(serviceId: String, position: Int, isFromSearch: Boolean) {
        launch {
            getAndStoreFavouriteServiceInfoUseCase.storeFavouriteServiceInfo(serviceId)
            withContext(Dispatchers.Main) {
                navigationEvents.postValue(ParkingMapNavigationEvent.LoadPdpForSelectedZone)
            }
        }
    }

    // Clears the reservation period and rebuilds the search bar before any data is reloaded. In
    // automatic mode the search term is also reset. Data reloads only for an active map that has a
    // current coordinate; for example, in manual mode with no applied manual location nothing is
    // fetched.
    fun refreshMap() {
        val fulfilment = fulfilment
        clearReservationDateTimeSelectionUseCase.clearDateTimeSelection()
        refreshSearchBar()
        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            if (fulfilment.mapMode == MapMode.AUTOMATIC) {
                storeSearchTermUseCase.storeSearchTerm("")
            }

            fulfilment.getCurrentCoordinate()?.let { currentCoordinate ->
                launch {
                    refreshMapData(
                        coordinate = currentCoordinate,
                        lastPointOfInterestSelected = fulfilment.lastPointOfInterestSelected
                    )
                }
            }
        }
    }

    /**
     * Forgets the selected marker, so the next marker update draws none as selected.
     */
    fun clearSelection() {
        lastSelectedIndex = -1
    }

    // Clears the search term, the stored search services, both manual locations and the selected
    // place, then refreshes. Clearing both the requested and the applied manual location lets the
    // next manual location count as new. With both gone, a manual-mode refresh has no coordinate
    // and loads nothing, while automatic mode reloads around its tracked location.
    fun reset() {
        // Cancel map refresh job
        if (mapRefreshJob?.isCancelled == false) {
            mapRefreshJob?.cancel()
        }

        storeSearchTermUseCase.storeSearchTerm("")
        clearStoredSearchServicesUseCase.clear()

        // Clear last tracked location
        val fulfilment = fulfilment

        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            this.fulfilment = fulfilment
                .withLastLocationTrackedManually(null)
                .copy(lastLocationTrackedInManualMode = null)
                .withLastPointOfInterestSelected(null)
        }

        // Refresh map data
        refreshMap()
    }

    // Callback once location is confirmed on. On an active map it moves to StartLocationUpdates,
    // whose step starts updates and marks location as enabled. From EnableLocation it goes to
    // LocationEnabled, which starts a new automatic ActiveMap. Any other state ignores the call.
    fun onLocationTrackingEnabled() {
        val fulfilment = fulfilment

        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            this.fulfilment =
                fulfilment.withLocationStatus(MapLocationStatus.StartLocationUpdates)
            processFulfilment()
        } else if (fulfilment is ParkingMapFulfilment.EnableLocation) {
            this.fulfilment =
                ParkingMapFulfilment.EnableLocation(MapLocationTrackingStatus.LocationEnabled)
            processFulfilment()
        }
    }

    // Records the opt-in first; on an active map the next processFulfilment pass then asks whether
    // location is enabled.
    fun onPermissionsGranted() {
        parkingAnalyticsManager.trackEventWithProperties(
            "OptedInGPSLocation",
            EventProperty(
                "GPSLocationOption",
                "LocationSettings"
            )
        )
        val fulfilment = fulfilment
        if (fulfilment is ParkingMapFulfilment.ActiveMap) {
            this.fulfilment = fulfilment.withLocationStatus(MapLocationStatus.PermissionsGranted)
            processFulfilment()
        }
    }

    // Works only with its feature flag on. It moves an active, permitted, manual-mode map with a
    // blank search term and known-false active parking to the location check, which emits
    // CheckIfLocationIsEnabled. A still-null activeParkingActions value leaves the map as it is.
    fun checkLocationTrackingOnStartParking() {
        if (isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_LOCATION_TRACKING_AT_START_PARKING)) {
            val fulfilment = fulfilment

            if (fulfilment is ParkingMapFulfilment.ActiveMap &&
                fulfilment.arePermissionsGranted &&
                retrieveSearchTermUseCase.retrieveSearchTerm().isNullOrBlank() &&
                !fulfilment.isAutomaticMode &&
                activeParkingActions.value == false
            ) {
                this.fulfilment =
                    ParkingMapFulfilment.EnableLocation(locationTrackingStatus=MapLocationTrackingStatus.CheckIfLocationIsEnabled)
                processFulfilment()
            }
        }
    }

    // Without a current coordinate the user is asked for a location. The loading state is set
    // before the selection is read.
    fun onReservationDateTimeSelected() {
        launch {
            fulfilment?.getCurrentCoordinate()?.also { coordinate ->
                loadingUiState.value = LoadingUIState.LOADING
                val selection = retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()
                // Without a stored selection no zones are fetched and the loading state stays as
                // set above.
                selection?.let {
                    retrieveBookableZones(coordinate, it)
                }
            } ?: run {
                // The event tells the view whether permissions were already granted; any
                // fulfilment other than ActiveMap counts as not granted.
                parkingMapEvents.value = ParkingMapEvent.ShowReservationWithoutLocation(
                    (fulfilment as? ParkingMapFulfilment.ActiveMap)?.arePermissionsGranted == true
                )
            }
        }
    }

    // Builds the detail-page selection. With a reservation period it is a FromReservation carrying
    // the period as calendars. Without one it is a FromMap that may carry a recommended off-street
    // service and a pending start-parking action. The selection is then tracked and LoadPdp is
    // posted.
    fun onServiceSelected(service: Service, services: ArrayList<Service>) {
        val dateTimeSelection = retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()
        val serviceSelection: ServiceSelection = if (dateTimeSelection != null) {
            ServiceSelection.FromReservation(
                service,
                dateTimeSelection.fromDate.toCalendar(),
                dateTimeSelection.toDate.toCalendar(),
                null
            )
        } else {
            val activeMap = fulfilment as? ParkingMapFulfilment.ActiveMap

            // Closest off-street service within the recommended radius of an on-street service
            val recommendedOffStreetService: RecommendedOffStreetService? =
                if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SHOW_RECOMMENDED_OFFSTREET) && service.isOnStreetOrDayCard) {
                    // Example: a radius of 300 with off-street services at 120 m, 250 m and 400 m
                    // picks the one at 120 m. Distances are cut to whole metres before the check.
                    // A radius of zero or less, or services without coordinates, give no
                    // recommendation.
                    val radiusInMeters = getRecommendedServiceRadiusInMetersUseCase.getRecommendedServiceRadiusInMeters()
                    if (radiusInMeters > 0) {
                        services
                            .filter { it.isOffStreetOrPriraRex }
                            .mapNotNull { offStreetService ->
                                val serviceCoordinate = service.coordinate
                                val offStreetCoordinate = offStreetService.coordinate
                                if (serviceCoordinate != null && offStreetCoordinate != null) {
                                    RecommendedOffStreetService(
                                        serviceCoordinate.distanceMeters(offStreetCoordinate).toInt(),
                                        offStreetService
                                    )
                                } else {
                                    null
                                }
                            }
                            .filter { it.distance <= radiusInMeters }
                            .minByOrNull { it.distance }
                    } else {
                        null
                    }
                } else {
                    null
                }

            val pendingActionStatus = activeMap?.pendingActionStatus
            // A pending action reaches only the first detail page opened: the state turns to
            // PendingActionConsumed, so later selections carry no action.
            if (pendingActionStatus is PendingActionStatus.PendingPdpActionToConsume) {
                fulfilment = activeMap?.withPendingActionStatus(PendingActionStatus.PendingActionConsumed)
                ServiceSelection.FromMap(service, pendingActionStatus.action, recommendedOffStreetService)
            } else {
                ServiceSelection.FromMap(service, recommendedOffStreetService = recommendedOffStreetService)
            }
        }

        // The section is reported as the favourite section in every case, with the map as source.
        val serviceName = service.name
        val sectionLabel = ParkingAnalyticsManager.SectionType.Favorite.label
        val zoneCode = service.zone?.signageCode
        val serviceType = service.toServiceType()
        val zoneCity = service.zone?.locationAddress?.city
        val serviceLabel = service.getServiceLabel()
        parkingAnalyticsManager.trackSelectedParkingLocation(
            ParkingAnalyticsManager.Source.Map,
            sectionLabel,
            null,
            serviceType,
            zoneCity,
            serviceName,
            zoneCode,
            serviceLabel
        )
        navigationEvents.postValue(ParkingMapNavigationEvent.LoadPdp(serviceSelection))
    }

    // Searches services around the coordinate, fetches bookable zones too when a reservation
    // period is set, tracks the request if the coordinate changed, and reloads KMLs last on the IO
    // dispatcher. The calls run one after another in the calling coroutine, so the KML load waits
    // for both searches.
    private suspend fun refreshMapData(
        coordinate: Coordinate,
        lastPointOfInterestSelected: Long?,
        isManualMapUpdate: Boolean? = null
    ) {

            // update services
            findServices(
                newCoordinate = coordinate,
                selectedPointOfInterest = lastPointOfInterestSelected
            )
            // With reservation dates chosen, the garages bookable around the point are searched too.
            retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()?.let { retrieveBookableZones(coordinate, it) }

            // Example: refreshing at A, then A again, then B tracks two requests, one for A and
            // one for B.
            if ((previousKnownCoordinate == null) || (previousKnownCoordinate != coordinate)) {
                previousKnownCoordinate = coordinate
                parkingAnalyticsManager.trackServicesRequest(
                    latitude = coordinate.latitude,
                    longitude = coordinate.longitude
                )
            }

        withContext(coroutineContextProvider.ioDispatcher) {
            if (isManualMapUpdate == true) {
                loadKMLsByLocationUseCase.loadKmlsByLocation(coordinate)
            } else {
                loadKMLsByLocationUseCase.loadKmlsByLocation(coordinate)
            }
        }
    }

    // Loads the parking transaction, then the zone of the service at its location, both on the IO
    // dispatcher. The state is marked loaded even when the transaction is null. In that case
    // parkingAction is null, and the next processFulfilment pass shows no summary and leaves the
    // state unchanged.
    private suspend fun showSummaryIfNeeded(
        fulfilment: ParkingMapFulfilment.ShowSummaryIfNeeded,
        parkingActionId: Long
    ) {
        // Retrieve parking action first
        val getActivityResource = withContext(coroutineContextProvider.ioDispatcher) {
            getActivityTransactionByIdUseCase.fetchActivityTransaction(parkingActionId)
        }
        // The transaction names its zone only by code: the zone itself comes with its service.
        val zone = withContext(coroutineContextProvider.ioDispatcher) {
            getActivityResource?.zone?.location?.let { retrieveServiceInfoUseCase.retrieveServiceInfo(it, true).value?.zone }
        }

        // Set parking action status. The push's parking was stopped for the user: the detail
        // completes it (times, car, price and signage code) from its transaction.
        this.fulfilment = fulfilment.copy(
            isParkingActionLoaded = true,
            parkingAction = getActivityResource?.let { ParkingAction(id = it.id, zone = zone, isAutoStop = true) }
        )

        processFulfilment()
    }

    // run() executes on the timer thread, and launch hands the KML load to the ViewModel's
    // coroutines on the IO dispatcher.
    private fun loadKmlsInBackgroundTask() = object : TimerTask() {
        override fun run() {
            // The coordinate is read again on every tick, so the timer follows later location
            // changes without being restarted.
            lastKnownCoordinate?.let { coordinate ->
                launch(coroutineContextProvider.ioDispatcher) {
                    loadKMLsByLocationUseCase.loadKmlsByLocation(coordinate)
                }
            }
        }
    }

    // Advances the state machine by one step. When a step changes the state and needs no outside
    // input, this calls itself again. Steps that need the view or the user emit an event and
    // return, and the matching callback sets the next state and calls this again. Each recursive
    // step sets a flag or a new state first, so it does not run the same step twice.
    internal fun processFulfilment() {
        when (val fulfilment = fulfilment) {
            is ParkingMapFulfilment.PrepareMap -> {
                // With both dependencies and map ready, the summary step comes next, using the
                // parking action id from the extras.
                if (fulfilment.areDependenciesInitialized && fulfilment.isMapReady) {
                    this.fulfilment = ParkingMapFulfilment.ShowSummaryIfNeeded(parkingActionId, false, null, false)
                    processFulfilment()
                } else if (!fulfilment.areDependenciesInitialized) {
                    // Dependency setup runs once, because the flag set below sends the next pass
                    // on to the map-ready check. The old timer is cancelled before a new one is
                    // made, so at most one KML timer runs.
                    syncActiveParkingNotificationsUseCase.syncNotifications()

                    kmlTimer?.cancel()
                    // The timer thread is not a daemon. The first load comes after
                    // KML_DELAY_PERIOD_MILLIS, then one every KML_REFRESH_PERIOD_MILLIS at a fixed
                    // rate until the timer is cancelled.
                    kmlTimer = Timer(KML_REQUEST_TASK, false)
                    kmlTimer?.scheduleAtFixedRate(
                            loadKmlsInBackgroundTask(),
                            KML_DELAY_PERIOD_MILLIS,
                            KML_REFRESH_PERIOD_MILLIS
                        )
                    this.fulfilment = ParkingMapFulfilment.PrepareMap(areDependenciesInitialized=true, isMapReady=fulfilment.isMapReady)

                    processFulfilment()
                } else if (!fulfilment.isMapReady) {
                    val shouldShowMapZoomLevel = isFeatureEnableUseCase.isFeatureEnabled(
                        Feature.ENABLE_MAP_ZOOM_LEVEL
                    )

                    val searchTextResId = retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType()
                        .getPlaceholderRes()

                    val showMapsOverlays =
                        !isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EASILY_SWITCHING_MAP_OVERLAYS)

                    val shouldShowSearchBarReservationBanner =
                        shouldShowSearchBarReservationPlanUseCase.shouldShowSearchBarReservationPlan()

                    parkingMapEvents.value = ParkingMapEvent.InitMap(
                        countryConfiguration = countryConfiguration,
                        predictionsBaseUrl = predictionsBaseUrl,
                        isMapZoomLevelEnabled = shouldShowMapZoomLevel,
                        searchBarTextResourceId = searchTextResId,
                        displaySeeListButton = showMapsOverlays,
                        displayPlanReservationButton = shouldShowSearchBarReservationBanner
                    )
                }
            }
            is ParkingMapFulfilment.ShowSummaryIfNeeded -> {
                val parkingActionId = fulfilment.parkingActionId

                // No parking action id, or a summary already opened, goes straight to an automatic
                // active map.
                if (parkingActionId == null || fulfilment.isSummaryOpened) {
                    // No summary to show, open map
                    this.fulfilment = ParkingMapFulfilment.ActiveMap(mapMode=MapMode.AUTOMATIC)

                    processFulfilment()
                } else {
                    // The first pass loads the action in a coroutine, which sets the loaded flag
                    // and calls this again; the second pass shows the summary.
                    if (!fulfilment.isParkingActionLoaded) {
                        launch {
                            showSummaryIfNeeded(fulfilment=fulfilment, parkingActionId=parkingActionId)
                        }
                    } else if (fulfilment.parkingAction != null && !fulfilment.isSummaryOpened) {
                        parkingMapEvents.value = ParkingMapEvent.ShowSummaryScreen(fulfilment.parkingAction)
                    }
                }
            }
            is ParkingMapFulfilment.ActiveMap -> {

                // Snapshot of the state's flags. The branches below test them in order, so an
                // earlier unmet condition always wins.
                val locationButtonState = locationButtonState
                val loadingUiState = loadingUiState
                val pendingActionStatus = fulfilment.pendingActionStatus
                val isAccountSuspendedChecked = fulfilment.isAccountSuspendedChecked
                val isFullPageUpSellResolved = fulfilment.isFullPageUpSellResolved
                val isDefaultSelectedServiceResolved = fulfilment.isDefaultSelectedServiceResolved
                val mapMode = fulfilment.mapMode
                val arePermissionsGranted = fulfilment.arePermissionsGranted
                val isLocationEnabled = fulfilment.isLocationEnabled

                // Check if map preparation or pending action is required
                if (((mapMode == MapMode.AUTOMATIC && arePermissionsGranted && isLocationEnabled) || mapMode == MapMode.MANUAL) &&
                    isDefaultSelectedServiceResolved &&
                    isFullPageUpSellResolved &&
                    isAccountSuspendedChecked &&
                    pendingActionStatus !is PendingActionStatus.HasPendingAction
                ) {
                    this.fulfilment = fulfilment

                    // Update button state
                    locationButtonState.postValue(
                        MapLocationButtonState(isInTrackingMode=fulfilment.isAutomaticMode)
                    )


                    when (mapMode) {
                        MapMode.AUTOMATIC -> {
                            // Only in automatic mode
                            fulfilment.lastLocationTrackedByGps?.let {
                                // Example: a GPS fix 80 m from the last automatic location is
                                // ignored, while one 150 m away moves the camera and refreshes.
                                // The first fix always counts because there is no earlier one.
                                val shouldUpdate = fulfilment.lastLocationTrackedInAutomaticMode.let { lastLocation ->
                                        lastLocation == null ||
                                            it.distanceMeters(lastLocation) > MIN_DISTANCE_BETWEEN_COORDINATES_IN_METERS
                                }

                                if (shouldUpdate) {
                                    // Set new location for last tracked location in automatic mode
                                    this.fulfilment = fulfilment.copy(lastLocationTrackedInAutomaticMode=it)
                                    mapEvents.value = ParkingMapEvent.MoveCamera(it)

                                    launch {
                                        refreshMapData(
                                            coordinate = it,
                                            lastPointOfInterestSelected = null,
                                            isManualMapUpdate = false
                                        )
                                    }
                                }
                            }
                        }
                        MapMode.MANUAL -> {
                            // Only in manual mode

                            if (loadingUiState.value == LoadingUIState.LOADING) {
                                loadingUiState.value = LoadingUIState.NONE
                            }

                            if (!isLocationEnabled) {
                                // Try to get user preferred location from points of interest or favorites
                                parkingMapEvents.value = ParkingMapEvent.DisableUserCoordinate
                            }
                            val currentManualCoordinate = fulfilment.lastLocationTrackedManually

                            if (currentManualCoordinate != null) {
                                // The requested manual coordinate is compared with the one already
                                // applied. Only a change moves the camera and refreshes, so a
                                // repeated pass with the same place does nothing.
                                val shouldUpdate =
                                    currentManualCoordinate != fulfilment.lastLocationTrackedInManualMode

                                if (shouldUpdate) {
                                    // Set new location for last tracked location in manual mode
                                    this.fulfilment =
                                        fulfilment.copy(lastLocationTrackedInManualMode=currentManualCoordinate)
                                    // A place without coordinates opens the list instead.
                                    if (currentManualCoordinate.hasNonZeroCoordinates()) {
                                        mapEvents.value = ParkingMapEvent.MoveCamera(currentManualCoordinate)
                                    }

                                    launch {
                                        refreshMapData(
                                            coordinate = currentManualCoordinate,
                                            lastPointOfInterestSelected = fulfilment.lastPointOfInterestSelected,
                                            isManualMapUpdate = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else if (fulfilment.isAutomaticMode && fulfilment.locationStatus is MapLocationStatus.Unknown) {
                    // Check if permissions are granted
                    loadingUiState.value = LoadingUIState.LOADING
                    parkingMapEvents.value = ParkingMapEvent.CheckPermissions

                } else if (fulfilment.isAutomaticMode && fulfilment.locationStatus is MapLocationStatus.PermissionsGranted) {
                    // Check if location is enabled
                    parkingMapEvents.value = ParkingMapEvent.CheckIfLocationIsEnabled
                } else if (fulfilment.isAutomaticMode && fulfilment.locationStatus is MapLocationStatus.StartLocationUpdates) {
                    // Wait location updates from FusedLocationProvider
                    parkingMapEvents.value = ParkingMapEvent.StartLocationUpdates()

                    // Update button state
                    locationButtonState.value = MapLocationButtonState(isInTrackingMode = true)

                    this.fulfilment =
                        fulfilment.withLocationStatus(MapLocationStatus.LocationEnabled)
                    processFulfilment()
                } else if (!isDefaultSelectedServiceResolved) {
                    // A default service from the extras puts the map in manual mode at its
                    // coordinate with no selected place; without one the step is only marked done.
                    selectedService?.let {
                        // Set last tracked location for map in manual mode so the search returns services using defaultService location
                        this.fulfilment = fulfilment
                            .copy(isDefaultSelectedServiceResolved=true)
                            .withMapMode(MapMode.MANUAL)
                            .withLastLocationTrackedManually(it.coordinate)
                            .withLastPointOfInterestSelected(null)

                        // Mark as resolved
                        selectedService = null

                    } ?: run { this.fulfilment = fulfilment.copy(isDefaultSelectedServiceResolved=true) }

                    processFulfilment()
                } else if (!isAccountSuspendedChecked) {

                    // Marked as checked before the suspend info is read, so this check runs once
                    // for each active map state.
                    this.fulfilment = fulfilment.copy(isAccountSuspendedChecked = true)
                    val suspendInfo = getUserSuspendInfoUseCase.getSuspendInfo()
                    val isFirstAttempt =
                        isFirstAttemptShowingAccountSuspendedErrorUseCase.isFirstAttemptShowingAccountSuspendedError()
                    val isInAppPendingPaymentsEnabled =
                        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS)

                    // The suspended error is shown only on its first attempt and only while in-app
                    // pending payments are off. Showing it also marks the full-page up-sell as
                    // resolved, so that up-sell is skipped.
                    if (suspendInfo.isSuspended && isFirstAttempt && !isInAppPendingPaymentsEnabled) {
                        this.fulfilment = fulfilment.copy(isAccountSuspendedChecked = true)
                            .copy(isFullPageUpSellResolved = true)

                        parkingMapEvents.value = ParkingMapEvent.ShowAccountSuspendedError(AccountSuspendedInfoUiModel.fromSuspendInfo(suspendInfo))
                    }

                    processFulfilment()
                } else if (!isFullPageUpSellResolved) {
                    // Marked resolved first. The stored up-sell fetch is then taken once and
                    // checked in its own coroutine, so the map does not wait for it. When
                    // loadUpSellInfo has stored no deferred, nothing is checked.
                    this.fulfilment = fulfilment.copy(isFullPageUpSellResolved=true)
                    membershipUpSellInfoDeferred?.also { deferred ->
                        membershipUpSellInfoDeferred = null

                        launch {
                            tryToProcessFullPageUpSell(deferred)
                        }
                    }

                    processFulfilment()
                } else if (fulfilment.isAutomaticMode && fulfilment.locationStatus is MapLocationStatus.LocationDisabled) {
                    // In automatic mode, a disabled location leads into the location-check detour.
                    this.fulfilment = ParkingMapFulfilment.EnableLocation(MapLocationTrackingStatus.CheckIfLocationIsEnabled)

                    processFulfilment()
                } else if (pendingActionStatus is PendingActionStatus.HasPendingAction) {
                    // FindParking picks the find-and-park overlay only while tracking works.
                    // StartParking leaves the start-parking action for the next detail page only
                    // then. In every case, including any other or null action, the assistant
                    // action is cleared and the pending status consumed, so this step runs once.
                    when (assistantAction) {
                        ParkingAssistantAction.FindParking -> {
                            if (fulfilment.isAutomaticMode && fulfilment.arePermissionsGranted && fulfilment.isLocationEnabled) {
                                updatePreferredMapOverlayOptionUseCase.update(MapOverlayOption.FINDANDPARK)
                            }

                            assistantAction = null
                            this.fulfilment = fulfilment.withPendingActionStatus(pendingActionStatus=PendingActionStatus.PendingActionConsumed)

                            processFulfilment()
                        }
                        ParkingAssistantAction.StartParking -> {
                            val newPendingActionStatus =
                                if (fulfilment.isAutomaticMode &&
                                    fulfilment.arePermissionsGranted && fulfilment.isLocationEnabled
                                ) {
                                    PendingActionStatus.PendingPdpActionToConsume(action=PdpPendingActions.StartParkingAction)
                                } else {
                                    PendingActionStatus.PendingActionConsumed
                                }

                            assistantAction = null
                            this.fulfilment = fulfilment.withPendingActionStatus(newPendingActionStatus)

                            processFulfilment()
                        }
                        else -> {
                            // Invalid assistant action or null
                            this.assistantAction = null
                            this.fulfilment = fulfilment.withPendingActionStatus(pendingActionStatus=PendingActionStatus.PendingActionConsumed)

                            processFulfilment()
                        }
                    }
                }
            }
            is ParkingMapFulfilment.EnableLocation -> {

                // A detour for turning location on. Each status either emits the matching request
                // to the view, or, once location is enabled or tracking stopped, returns to an
                // active map in automatic or manual mode.
                when (val locationTrackingStatus = fulfilment.locationTrackingStatus) {
                    is MapLocationTrackingStatus.LocationEnabled -> {
                        // Update with app map mode in AUTOMATIC
                        this.fulfilment = ParkingMapFulfilment.ActiveMap(mapMode=MapMode.AUTOMATIC)
                        processFulfilment()
                    }
                    is MapLocationTrackingStatus.CheckIfLocationIsEnabled -> {
                        // Wait location updates from FusedLocationProvider
                        parkingMapEvents.value = ParkingMapEvent.CheckIfLocationIsEnabled
                    }
                    is MapLocationTrackingStatus.AskForEnablingLocation -> {
                        // The status must carry a ResolvableApiException; any other exception type
                        // makes this cast throw.
                        parkingMapEvents.value =
                            ParkingMapEvent.AskForEnablingLocation(locationTrackingStatus.exception as ResolvableApiException)
                    }
                    is MapLocationTrackingStatus.Unknown -> Unit
                    is MapLocationTrackingStatus.StopTrackingUpdatesIfNeeded -> {
                        // Stops location updates from FusedLocationProvider
                        parkingMapEvents.value = ParkingMapEvent.StopLocationUpdates()
                        locationButtonState.value = MapLocationButtonState(isInTrackingMode = false)
                        this.fulfilment = ParkingMapFulfilment.ActiveMap(mapMode=MapMode.MANUAL)

                        try {
                            processFulfilment()
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                }
            }
            else -> {}
        }
    }

    // Waits for the fetch started in loadUpSellInfo. The trial screen shows only for a successful
    // result that allows the up-sell and passes the full-page check.
    private suspend fun tryToProcessFullPageUpSell(deferred: Deferred<Resource<MembershipsUpSellInfo>>) {
        val resource = deferred.await()
        if (resource.state == ResourceStatus.SUCCESS) {
            (resource.value)?.let {
                if (it.showUpSellMembership && shouldShowTrialFullPageUpSellUseCase.shouldShowTrialFullPageUpSell(it)) {
                    parkingMapEvents.value = ParkingMapEvent.ShowTrialFullPageUpSellScreen
                }
            }
        }
    }

    // Sends the search bar text, the plan-reservation button and the current period to the view.
    // The plan button shows only when its use case allows it and no period is selected. The close
    // button and selectionFilter follow whether a period exists. Values are set directly, so this
    // must run on the main thread.
    private fun refreshSearchBar() {
        val dateTimeSelection = retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()
        val searchTextResId = retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType()
            .getPlaceholderRes()
        val data = ParkingMapEvent.RefreshSearchBar(
            searchTextResId,
            displayPlanReservationButton = shouldShowSearchBarReservationPlanUseCase.shouldShowSearchBarReservationPlan() &&
                    !isReservationDateTimeSelectionAvailableUseCase.isSelectionAvailable(),
            dateTimeSelection = dateTimeSelection
        )
        parkingMapEvents.value = data
        showCloseSearchButton.value = dateTimeSelection != null
        selectionFilter.value = dateTimeSelection
    }

    private suspend fun findServices(newCoordinate: Coordinate, selectedPointOfInterest: Long?) {
        withContext(coroutineContextProvider.ioDispatcher) {
            findServicesUseCase.findServices(
                latitude = newCoordinate.latitude,
                longitude = newCoordinate.longitude,
                poiId = selectedPointOfInterest
            )
        }
    }

    // Runs when overlays, the overlay option, zoom or availability change. With overlays loaded,
    // it sets servicesLiveData to its own current value so that its observers run again and the
    // map redraws. A null servicesLiveData value leaves things unchanged, and a null overlay list
    // does nothing.
    private fun updateMapContent(
        mapOverlays: List<MapOverlayKml>?,
        preferredMapOverlayOption: MapOverlayOption?,
        zoomLevel: Float?,
        updateTime: Boolean?
    ) {

        if (mapOverlays != null) {
            if (isReservationDateTimeSelectionAvailableUseCase.isSelectionAvailable() && updateTime != null) {
                (retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType()
                    == SearchBarTextType.SearchBarTextReservation ||
                        (retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType()
                                == SearchBarTextType.SearchBarTextDefault &&
                                !isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_SEARCH_BAR_DESIGN))).run {
                    // Reservation date time selection are available
                        // Returns map content using reservable services
                        servicesLiveData.value?.also {
                            servicesLiveData.value = it
                        }
                }
            } else {
                servicesLiveData.value?.also { servicesLiveData.value = servicesLiveData.value }
            }
        }
    }

    // Rebuilds every marker once both lists are non-null. The reservation view shows only
    // reservable services: a selection must be available, with either the reservation search text,
    // or the default text while the new search bar design is off. Otherwise nearby and reservable
    // services are merged. Overlay images are added after the services. The list goes out with the
    // zoom level, which is null when that feature is off, and the selected index.
    private fun updateServices(
        nearbyServices: List<Service>?,
        reservableServices: List<Service>?
    ) {
        val shouldShowMapZoomLevel = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MAP_ZOOM_LEVEL)
        val zoomLevel = if (shouldShowMapZoomLevel) mapZoomLevel.value else null
        if (nearbyServices != null && reservableServices != null) {
            if (isReservationDateTimeSelectionAvailableUseCase.isSelectionAvailable() &&
                (retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType() == SearchBarTextType.SearchBarTextReservation ||
                        (retrieveSearchBarTextTypeUseCase.retrieveSearchBarTextType() == SearchBarTextType.SearchBarTextDefault && !isFeatureEnableUseCase.isFeatureEnabled(
                            Feature.ENABLE_NEW_SEARCH_BAR_DESIGN
                        )))
            ) {
                // Show reservable services on the map
                mapMarkers =
                    reservableServices.map {
                        it.generateMapMarker()
                    }
            } else {
                // Show all services on the map
                mapMarkers = (nearbyServices + reservableServices).distinctBy {
                    it.zone?.signageCode
                }.map {
                    it.generateMapMarker()
                }

            }

            mapMarkers =
                mapMarkers + mapContentLiveData.value?.first.orEmpty()
                    .filter { it is MapOverlayKml.OverlayImage }
                    .map {
                        (it as MapOverlayKml.OverlayImage).generateMapMarker()
                    }
            parkingMapEvents.value = ParkingMapEvent.AddMapMarkers(mapMarkers = mapMarkers, zoomLevel = zoomLevel, lastSelectedIndex = lastSelectedIndex)

        }

    }

    // Asks which banner applies for the up-sell info and the given key, then maps it to a UI
    // model, with BE-specific variants for the BE configuration. With no banner, a current banner
    // outside allBanners is kept and any other is dismissed. It then fills the help desk subtitle,
    // tracks the shown banner and posts the model. Posting is used because the callers run this on
    // the IO dispatcher.
    private suspend fun setMapBanner(bannerKey: String) {
        val bannerType = retrieveMapBannerTypeUseCase.retrieveMapBannerType(
            currentUpSellItem = membershipUpSellInfo,
            countryCode = bannerKey
        )

        if (bannerType == null) {
            // Keep the current banner if it's not in the list of banners
            val currentBannerUiModel = mapBannerUiModel
            if (currentBannerUiModel != null &&
                !MapBannerTypeUiModel.allBanners.contains(currentBannerUiModel)
            ) {
                return
            }

            // Dismiss the current banner
            mapBannerUiModel = null
            parkingMapEvents.postValue(ParkingMapEvent.DismissMapBanner)
            return
        }
        val bannerUiModel = when (bannerType) {
            is MapBannerType.MembershipUpSellBanner -> MapBannerTypeUiModel.MembershipUpSell(
                attention = BannerView.BannerAttention.UPSELL,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromText(bannerType.title),
                subtitle = LabelText.FromText(bannerType.subTitle),
                iconRes = R.drawable.ic_premium_package_crown_2_colour,
                iconColor = R.color.promotionalBannerForeground,
                iconPosition = null,
                dismissible = true,
                expanded = true
            )
            MapBannerType.ObveNexBanner -> when (countryConfiguration) {
                CountryConfiguration.BE -> MapBannerTypeUiModel.ObveNexPMBE.instance
                else -> MapBannerTypeUiModel.ObveNex.instance
            }
            MapBannerType.AccountMigratedBanner -> when (countryConfiguration) {
                CountryConfiguration.BE -> MapBannerTypeUiModel.MigratedPMBEAccount.instance
                else -> MapBannerTypeUiModel.MigratedAccount.instance
            }
            MapBannerType.VelraVioMigrationBanner -> MapBannerTypeUiModel.VelraVioMigration.instance
            MapBannerType.B2BMainUserWithSubUserObveNexPMBE -> MapBannerTypeUiModel.ObveNexPMBE.instance
            MapBannerType.B2BMainUserWithSubUserObveNex -> MapBannerTypeUiModel.B2BMainUserWithSubUserObveNex.instance
            MapBannerType.SubUserObveNex -> when (countryConfiguration) {
                CountryConfiguration.BE -> MapBannerTypeUiModel.SubUserObveNexPMBE.instance
                else -> MapBannerTypeUiModel.SubUserObveNex.instance
            }
            MapBannerType.B2BMainUserMigrationCompleted -> MapBannerTypeUiModel.B2BMainUserMigrationCompleted.instance
            MapBannerType.B2BMainUserMigrationCompletedPMBE -> MapBannerTypeUiModel.B2BMainUserMigrationCompletedPMBE.instance
            MapBannerType.SubUserMigrationCompleted -> MapBannerTypeUiModel.SubUserMigrationCompleted.instance
            MapBannerType.RingoMigrationInfoBanner -> MapBannerTypeUiModel.RingoMigrationInfo.instance
            MapBannerType.EasyParkGlobalBanner -> MapBannerTypeUiModel.EasyParkGlobal.instance
            MapBannerType.RoamingBanner -> MapBannerTypeUiModel.Roaming.instance
            MapBannerType.RoamingBannerFrIt -> MapBannerTypeUiModel.RoamingFrIt.instance
            MapBannerType.SignUpOrLoginBanner -> MapBannerTypeUiModel.SignUpLoginBanner.instance
            MapBannerType.ContactHelpdeskBanner -> MapBannerTypeUiModel.ContactHelpdeskBanner.instance
            MapBannerType.InvalidPaymentMethodBanner -> MapBannerTypeUiModel.InvalidPaymentMethodBanner.instance
            MapBannerType.OpenInvoicesBanner -> MapBannerTypeUiModel.OpenInvoicesBanner.instance
            MapBannerType.RequiresActivationBanner -> MapBannerTypeUiModel.RequiresActivationBanner.instance
            MapBannerType.SuspendedSubuserBanner -> MapBannerTypeUiModel.SuspendedSubuserBanner.instance
            MapBannerType.MobileVerificationBanner -> MapBannerTypeUiModel.MobileVerificationBanner.instance
        }
        mapBannerUiModel = bannerUiModel

        // Contact helpdesk banner add subtitle
        if (bannerUiModel == MapBannerTypeUiModel.ContactHelpdeskBanner.instance) {
            // A cached number is used straight away. Otherwise support info is fetched and a
            // successful number is cached, while a failed fetch leaves the subtitle as it was.
            callCenterNumber?.also {
                bannerUiModel.subtitle = LabelText.FromResourceWithArgs(
                    LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_subtitle).resource,
                    arrayOf(it)
                )
            } ?: run {
                val supportInfoResource = withContext(coroutineContextProvider.ioDispatcher) {
                    getSupportInfoUseCase.getSupportInfo()
                }
                if (supportInfoResource.state == ResourceStatus.SUCCESS) {
                    supportInfoResource.value?.also { info ->
                        info.callCenterNumber?.also {
                            callCenterNumber = it
                            bannerUiModel.subtitle = LabelText.FromResourceWithArgs(
                                LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_subtitle).resource,
                                arrayOf(it)
                            )
                        }
                    }
                }
            }
        }

        // Map Banner shown analytics
        if (bannerType is MapBannerType.MembershipUpSellBanner) {
            membershipUpSellAnalyticsManager.trackBannerShown(bannerType.upSellType,
            UpSellSource.MAP)
        } else {
            val mapBannerVariant = ParkingAnalyticsManager.MapBannerVariant.fromBannerType(bannerUiModel).label
            val mapBannerVariantProperty =
                EventProperty("MapBannerType", mapBannerVariant)

            if(bannerUiModel == MapBannerTypeUiModel.VelraVioMigration.instance) {
                parkingAnalyticsManager.brazeAnalyticsProvider.setMigrationAttributes(
                    MigrationUserType.INSTANT_USE, null, null)
                parkingAnalyticsManager.mixpanelAnalyticsProvider.trackMigrationUser(
                    MigrationUserType.INSTANT_USE, null, null)
            }

            parkingAnalyticsManager.trackEventWithProperties(
                "MapBannerShown",
                mapBannerVariantProperty
            )

            parkingAnalyticsManager.trackMixpanelEvent(
                "MapBannerShown",
                mapBannerVariantProperty)

            parkingAnalyticsManager.trackBrazeEvent(
                "MapBannerShown",
                mapBannerVariantProperty)
        }


        mapBannerType.postValue(bannerUiModel)
    }

    // With no current banner, up-sell info is loaded before the banner is chosen, because
    // setMapBanner reads membershipUpSellInfo. A current banner that is in allBanners is chosen
    // again, and any other current banner is left as it is.
    fun setupMapBanner() {
        launch {
            val bannerType = mapBannerUiModel
            if (bannerType == null) {
                withContext(coroutineContextProvider.ioDispatcher) {
                    loadUpSellInfo()
                    setMapBanner("")
                }
            } else if (MapBannerTypeUiModel.allBanners.contains(bannerType)) {
                withContext(coroutineContextProvider.ioDispatcher) {
                    setMapBanner("")
                }
            }
        }
    }

    // Takes the action id, the first-start service and the assistant action from parking extras.
    // It then restarts the state machine from PrepareMap whatever the extras are, so any earlier
    // state is dropped.
    override fun setExtras(extras: Extras) {
        if (extras is ParkingExtras) {
            parkingActionId = extras.parkingActionId
            selectedService = extras.selectedService.takeIf { extras.isFirstStart }
            assistantAction = extras.assistantAction
        }

        fulfilment = ParkingMapFulfilment.PrepareMap(
            areDependenciesInitialized = false,
            isMapReady = false
        )
        processFulfilment()
    }

    // The timer thread is not a daemon, so it keeps running after the ViewModel is gone unless it
    // is cancelled here.
    override fun onCleared() {
        kmlTimer?.cancel()
        kmlTimer = null
        super.onCleared()
    }

    // Only one action exists, so the when in onEasySwitchingCardClicked needs no else branch.
    sealed class EasySwitchingAction {
        object LaunchEasySwitching : EasySwitchingAction()
    }

    fun onEasySwitchingCardClicked(action: EasySwitchingAction) {
        when (action) {
            EasySwitchingAction.LaunchEasySwitching -> mapEvents.value = ParkingMapEvent.ShowSettingsScreen
        }
    }

    /**
     * A picked reservation period loads the bookable zones around the current coordinate.
     */
    fun onReservationDateTimePicked(result: ActivityResult) {
        // Only a confirmed pick refreshes the bar and loads zones; a cancelled picker changes
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshSearchBar()
            onReservationDateTimeSelected()
        }
    }

    fun onReservationNoLocationEvent(event: ReservationNoLocationSelectedEvent) {
        when (event) {
            ReservationNoLocationSelectedEvent.ShowSearch ->
                navigationEvents.value = ParkingMapNavigationEvent.SearchPointOfInterest
            ReservationNoLocationSelectedEvent.ShowSettings ->
                parkingMapEvents.value = ParkingMapEvent.ShowAppDetailsToGiveLocationPermissions
            is ReservationNoLocationSelectedEvent.ShowLocationSettingsButton -> Unit
        }
    }

    fun onReservationNoResultsEvent(event: ReservationNoResultsEvents) {
        when (event) {
            is ReservationNoResultsEvents.ShowChangeDates ->
                parkingMapEvents.value = ParkingMapEvent.ShowReservationDateTimePicker(event.selectedDate)
            ReservationNoResultsEvents.ShowChangeLocation ->
                navigationEvents.value = ParkingMapNavigationEvent.SearchPointOfInterest
        }
    }

    /**
     * The country of the first GPS fix picks the roaming banners.
     */
    fun onDeviceCountryLocation(countryCode: String) {
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                setMapBanner(countryCode)
            }
        }
    }

    /**
     * Events of the parking screen's own buttons.
     */
    fun onParkingEvent(event: ParkingEvent) {
        when (event) {
            ParkingEvent.Initialize -> setupMapBanner()
            is ParkingEvent.LoadPdpPreview ->
                navigationEvents.value = ParkingMapNavigationEvent.LoadPdp(event.serviceSelection, assistantAction)
            ParkingEvent.HidePdp -> navigationEvents.value = ParkingMapNavigationEvent.HidePdpIfNeeded
            ParkingEvent.ShowList -> navigationEvents.value = ParkingMapNavigationEvent.ChangeToListMode
            ParkingEvent.SearchPointOfInterest ->
                navigationEvents.value = ParkingMapNavigationEvent.SearchPointOfInterest
            ParkingEvent.PickReservationDateTime -> parkingMapEvents.value =
                ParkingMapEvent.ShowReservationDateTimePicker(retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection())
            // The onboarding takes the place of the date picker for as long as its use case says
            // to show it.
            ParkingEvent.PlanReservation -> parkingMapEvents.value =
                if (shouldShowSearchReservationOnBoardingUseCase.shouldShowOnBoarding()) {
                    ParkingMapEvent.ShowReservationOnBoarding
                } else {
                    ParkingMapEvent.ShowReservationDateTimePicker(retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection())
                }
            // Clearing the reservation search runs a full refreshMap, which also clears the stored
            // period.
            ParkingEvent.ClearReservationSearch -> refreshMap()
            ParkingEvent.MigrationHandler -> parkingMapEvents.value = ParkingMapEvent.LaunchMigrationFlowLanding
            ParkingEvent.MapBannerDismissed -> {
                // Only the up-sell banner records its dismissal through the use case; every banner
                // is then cleared from the state and the view.
                if (mapBannerUiModel is MapBannerTypeUiModel.MembershipUpSell) {
                    setMembershipUpsellBannerAsDismissedUseCase.markMembershipUpsellBannerDismissed()
                }
                mapBannerUiModel = null
                mapBannerType.value = null
                parkingMapEvents.value = ParkingMapEvent.DismissMapBanner
            }
            ParkingEvent.MapBannerClicked -> onMapBannerClicked()
        }
    }

    // Each banner leads to the screen that its message points at.
    private fun onMapBannerClicked() {
        // A help desk banner with no cached number gives no event, and neither does the absence of
        // a banner; any banner not listed leads to the migration landing.
        val event = when (mapBannerUiModel) {
            is MapBannerTypeUiModel.MembershipUpSell -> ParkingMapEvent.DismissBannerAndLaunchFocusedMembershipUpsell
            is MapBannerTypeUiModel.MobileVerificationBanner -> ParkingMapEvent.OpenMobileVerification
            is MapBannerTypeUiModel.OpenInvoicesBanner -> ParkingMapEvent.LaunchPendingPaymentsFlow
            is MapBannerTypeUiModel.InvalidPaymentMethodBanner -> ParkingMapEvent.ShowPaymentMethods
            is MapBannerTypeUiModel.SignUpLoginBanner -> ParkingMapEvent.LaunchFrontDeskFlow
            is MapBannerTypeUiModel.RingoMigrationInfo -> ParkingMapEvent.ShowRingoMigrationInfo
            is MapBannerTypeUiModel.EasyParkGlobal -> ParkingMapEvent.OpenEpGlobalApp()
            is MapBannerTypeUiModel.Roaming, is MapBannerTypeUiModel.RoamingFrIt ->
                ParkingMapEvent.OpenRoamingWeb(getRoamingBannerWebUrlUseCase.getRoamingBannerWebUrl())
            is MapBannerTypeUiModel.ContactHelpdeskBanner -> callCenterNumber?.let { ParkingMapEvent.CallHelpDesk(it) }
            null -> null
            else -> ParkingMapEvent.LaunchMigrationFlowLanding
        }
        event?.let { parkingMapEvents.value = it }
    }

    companion object {
        private const val KML_REQUEST_TASK = "KmlRequestTask"
        /**
         * The first KML reload comes 5000 ms after the timer starts, then one every 5000 ms.
         */
        private const val KML_DELAY_PERIOD_MILLIS = 5000L
        private const val KML_REFRESH_PERIOD_MILLIS = 5000L

        /**
         * Minimum GPS movement, in metres, before automatic mode moves the camera and refreshes.
         */
        private const val MIN_DISTANCE_BETWEEN_COORDINATES_IN_METERS = 100.0f

        /**
         * API error code whose own message is shown instead of the generic ERROR loading state.
         */
        private const val ERROR_CODE_SERVICE_NOT_AVAILABLE_ANY_MORE: String =
            "ServiceIsNotAvailableAnymore"

    }

}
