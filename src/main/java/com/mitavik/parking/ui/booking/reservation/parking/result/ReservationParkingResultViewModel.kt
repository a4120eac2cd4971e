package com.mitavik.parking.ui.booking.reservation.parking.result

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.mappers.toZoneType
import com.mitavik.core.domain.models.booking.PagedBookableParkingZones
import com.mitavik.core.domain.models.parking.PriceDetailBreakdownType
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.core.utils.getZoneIconRes
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent.ShowContentFailedError
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent.ShowError
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultEvent.ShowZoneDetails
import com.mitavik.parking.ui.model.CoordinateUiModel
import com.mitavik.parking.ui.model.booking.reservation.parking.BookingReservationParkingResultUiModel
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUiModel
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMapUpdate
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationMarkerUiModel
import com.mitavik.parking.ui.model.booking.reservation.parking.ReservationServiceUiModel
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows bookable parking zones for one area and time range. It serves both a list and a map, and
 * loads more results page by page.
 */
class ReservationParkingResultViewModel(
    private val analyticsManager: BookingAnalyticsManager,
    private val retrieveBookableParkingZonesUseCase: RetrieveBookableParkingZonesUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {
    // inputs
    private var extrasLoaded: Boolean = false
    /**
     * The marker whose position in allServices equals this value is drawn as selected. It is reset
     * to 0 on every fresh search.
     */
    private var selectedIndex: Int = 0
    /**
     * This is the offset for the next page. It grows by each page's limit, not by how many
     * services came back.
     */
    private var loadedCount: Int = 0
    private lateinit var start: Calendar
    private lateinit var end: Calendar
    private lateinit var selectedArea: Poi

    // result
    private var resultUiModel: BookingReservationParkingResultUiModel? = null
    private var allServices: List<Service> = emptyList()

    // outputs
    val selectedView = MutableLiveData<ReservationParkingSelectedView>(ReservationParkingSelectedView.List)
    val parkingState = MutableLiveData<ReservationParkingState>()
    val loading = MutableLiveData<Boolean>()
    val hasMoreZones = MutableLiveData(false)
    val loadingMore = MutableLiveData<Boolean>()
    val services = MutableLiveData<List<ReservationServiceUiModel>>()

    // events
    val mapEvent = SingleLiveEvent<ReservationMapUiModel>()
    val resultModel = MutableLiveData<BookingReservationParkingResultUiModel>()
    val resultEvent = SingleLiveEvent<ReservationParkingResultEvent>()
    val selectedIndexEvent = SingleLiveEvent<Int>()

    fun handleExtras(extras: Extras?) {
        // Repeat calls, such as after the view is recreated, are ignored so loaded pages are not
        // fetched again or lost.
        if (extrasLoaded) return

        // Any other extras type is a programming error, so this fails fast.
        val reservationExtras = extras as? ReservationParkingResultExtras
            ?: throw IllegalArgumentException("ReservationParkingResultViewModel invalid extras")

        start = reservationExtras.startDate
        end = reservationExtras.endDate
        selectedArea = reservationExtras.area
        BookingReservationParkingResultUiModel(
            query = selectedArea.name,
            startDate = start.time,
            endDate = end.time,
        ).also {
            resultUiModel = it
            resultModel.value = it
        }

        // Zones passed in are shown without a network call. Otherwise the first page is fetched,
        // but its result is not tracked.
        reservationExtras.zones?.let { zones ->
            analyticsManager.trackEvent("ReservationOpenResult")
            applyZones(zones = zones, update = ReservationMapUpdate.Move, trackResult = true)
        } ?: kotlin.run {
            retrieveZones(moveMap = false)
        }

        extrasLoaded = true
    }

    private fun applyZones(zones: PagedBookableParkingZones, update: ReservationMapUpdate, trackResult: Boolean) {
        if (trackResult) {
            analyticsManager.trackReservationResult(amount = zones.services.size)
        }
        // Paging rules: more pages exist while limit + offset < total. With limit 20 and total 45,
        // offset 0 gives 20 < 45 (more), and offset 40 gives 60 < 45 (no more).
        loadedCount += zones.limit
        allServices += zones.services

        val moreServices = zones.limit + zones.offset < zones.total
        // Result is also chosen when more pages exist even though this page added nothing.
        // NoResults needs both an empty list and no further pages.
        if (moreServices || allServices.isNotEmpty()) {
            parkingState.value = ReservationParkingState.Result
        } else {
            parkingState.value = ReservationParkingState.NoResults
        }
        hasMoreZones.value = moreServices

        updateServices()
        updateMap(update)
    }

    private fun retrieveZones(moveMap: Boolean) {
        if (moveMap) {
            analyticsManager.trackReservationQuery(
                query = selectedArea.name,
                startDate = start.time,
                endDate = end.time,
            )
        }
        // State is cleared inside the coroutine, right before the first-page request, so appended
        // pages from an earlier search never mix in.
        launch {
            allServices = emptyList()
            selectedIndex = 0
            loadedCount = 0

            loading.value = true
            // If SUCCESS arrives with no value, the state stays Empty.
            parkingState.value = ReservationParkingState.Empty
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookableParkingZonesUseCase.retrieveBookableParkingZones(
                    latitude = selectedArea.coordinate.latitude,
                    longitude = selectedArea.coordinate.longitude,
                    startDate = start.time,
                    endDate = end.time,
                    offset = 0,
                )
            }

            when (result.state) {
                // States other than SUCCESS and ERROR are not expected here and crash.
                ResourceStatus.SUCCESS -> result.value?.let { applyZones(zones = it, update = ReservationMapUpdate.Move, trackResult = moveMap) }
                // A first-page failure reports a content error rather than the plain error used
                // when loading more.
                ResourceStatus.ERROR -> resultEvent.value = ShowContentFailedError(result.error)
                else -> throw IllegalStateException()
            }
            loading.value = false
        }
    }

    internal fun updateMap(update: ReservationMapUpdate) {
        val activeCoordinates = CoordinateUiModel(
            latitude = selectedArea.coordinate.latitude,
            longitude = selectedArea.coordinate.longitude,
        )
        // The index comes from allServices, skipped services included, so it lines up with
        // selectedIndex and with showZoneDetails.
        val activeMarkers = allServices
            .mapIndexedNotNull { index, service ->
                val signageCode = service.zone?.signageCode
                val bookingZone = service.bookingZone
                // A marker needs both a signage code and a booking zone. Services missing either
                // are left off the map.
                return@mapIndexedNotNull if (signageCode != null && bookingZone != null) {
                    val markerCoordinates = CoordinateUiModel(
                        latitude = bookingZone.latitude,
                        longitude = bookingZone.longitude,
                    )
                    // The price shown is the first off-street total price detail, or an empty
                    // string when there is none.
                    val startHourPriceFormatted = bookingZone.price.priceDetails
                        .firstOrNull { it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE }?.formattedAmount.orEmpty()
                    ReservationMarkerUiModel(
                        signageCode = signageCode,
                        coordinate = markerCoordinates,
                        startHourPrice = startHourPriceFormatted,
                        selected = false,
                    ).copy(selected = (selectedIndex == index))
                } else {
                    null
                }
            }
        val uiModel = ReservationMapUiModel(
            activeArea = activeCoordinates,
            activeMarkers = activeMarkers,
            update = update,
        )
        mapEvent.value = uiModel
    }

    private fun updateServices() {
        val uiServices = allServices
            .mapNotNull { service ->
                return@mapNotNull if (service.zone != null && service.bookingZone != null) {
                    val signageCode = service.zone?.signageCode
                    val zoneKey = service.bookingZone
                    if (signageCode != null && zoneKey != null) {
                        val name = service.name
                        // The distance is truncated to whole meters and defaults to 0 when
                        // unknown.
                        val distanceInMeters = service.zone?.distance?.toInt() ?: 0
                        val address = service.description
                        val location = CoordinateUiModel(
                            latitude = zoneKey.latitude,
                            longitude = zoneKey.longitude,
                        )
                        val startHourPriceFormatted = zoneKey.price.priceDetails
                            .firstOrNull { it.type == PriceDetailBreakdownType.OFFSTREET_TOTAL_PRICE }?.formattedAmount.orEmpty()
                        val iconResId = service.type?.toZoneType().getZoneIconRes(booking = true, isFree = false)
                        ReservationServiceUiModel(
                            signageCode = signageCode,
                            name = name,
                            distanceInMeters = distanceInMeters,
                            address = address,
                            location = location,
                            price = startHourPriceFormatted,
                            iconResId = iconResId,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        services.value = uiServices
    }

    fun loadMoreZones() {
        analyticsManager.trackReservationQuery(
            query = selectedArea.name,
            startDate = start.time,
            endDate = end.time,
        )
        // Appends the next page at offset loadedCount. The map animates instead of jumping, and a
        // failure keeps the results already shown.
        launch {
            loadingMore.value = true
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookableParkingZonesUseCase.retrieveBookableParkingZones(
                    latitude = selectedArea.coordinate.latitude,
                    longitude = selectedArea.coordinate.longitude,
                    startDate = start.time,
                    endDate = end.time,
                    offset = loadedCount,
                )
            }

            when (result.state) {
                ResourceStatus.SUCCESS -> result.value?.let { applyZones(zones = it, update = ReservationMapUpdate.Animate, trackResult = true) }
                ResourceStatus.ERROR -> resultEvent.value = ShowError(result.error)
                else -> throw IllegalStateException()
            }

            loadingMore.value = false
        }
    }

    fun showZoneDetails(signage: String) {
        // The first service with this signage code wins. An unknown code does nothing.
        val index = allServices.indexOfFirst { it.zone?.signageCode == signage }
        if (index != -1) {
            val service = allServices[index]
            // Selection is tracked only when a booking zone exists. The index is the position in
            // allServices.
            service.bookingZone?.let { analyticsManager.trackReservationSelected(index, it.id) }
            resultEvent.value = ShowZoneDetails(
                zone = service,
                startDate = start,
                endDate = end,
                area = selectedArea,
            )
        }
    }
}
