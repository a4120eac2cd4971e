/*
 * Holds the state of an airport parking reservation screen: a date range, the fetched areas and
 * the selected area. start() seeds that state from the extras, publishes the reservation and loads
 * the areas. Area taps and picked dates then change the shared state and republish the list items
 * or the reservation. onRetrieveBookingZones runs only when the start date, end date and area are
 * all set. It queries zones on the IO dispatcher and emits a one-shot event with either the
 * results or the error.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.models.booking.BookingAreaUiModel
import com.mitavik.core.presentation.models.booking.toUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.RetrieveAreasUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingZonesUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.reservation.airport.BookingReservationUiModel
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeldaRexViewModel(
    private val analyticsManager: BookingAnalyticsManager,
    private val retrieveAreasUseCase: RetrieveAreasUseCase,
    private val retrieveBookingZonesUseCase: RetrieveBookingZonesUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /* Data */
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    /**
     * Null until a successful fetch, then holds at most three areas.
     */
    internal var areas: List<BookingArea>? = null
    internal var selectedArea: BookingArea? = null
    /**
     * Kept in step with reservationData; each is rebuilt from startDate and endDate.
     */
    private var reservation: BookingReservationUiModel? = null

    /* Loading */
    val zonesLoading = MutableLiveData<Boolean>()
    val areasLoading = MutableLiveData<Boolean>()

    /* View Data */
    val reservationData = MutableLiveData<BookingReservationUiModel>()
    val areaItems = MutableLiveData<List<BookingAreaUiModel>>()

    /* Events */
    val events = SingleLiveEvent<TeldaRexEvent>()

    /**
     * Default extras only track a start event. Select-area extras overwrite the state only on a
     * first start, so a later start keeps the user's current choices. Every start republishes the
     * range and reloads the areas.
     */
    override fun start(extras: Extras) {
        // Any other Extras type fails here with IllegalArgumentException.
        require(extras is TeldaRexExtras) { "TeldaRexExtras are required" }
        when (extras) {
            is DefaultTeldaRexExtras -> {
                analyticsManager.trackEvent("TeldaRexStart")
            }
            is SelectAreaTeldaRexExtras -> {
                if (extras.isFirstStart) {
                    selectedArea = extras.selectedArea
                    startDate = extras.startDate
                    endDate = extras.endDate
                }
            }
        }
        // Either date may still be null, for example on a default start before anything is picked.
        reservation = BookingReservationUiModel(startDate?.time, endDate?.time)
        reservationData.value = reservation!!
        retrieveAreas()
    }

    fun onRetrieveBookingZones() {
        // If any of the three values is missing, the method returns without analytics, a loading
        // flag or an event.
        val start = startDate ?: return
        val end = endDate ?: return
        val area = selectedArea ?: return

        analyticsManager.trackReservationQuery(area.code, start.time, end.time)

        launch {
            zonesLoading.value = true
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookingZonesUseCase.retrieveBookingZones(area.code, start.time, end.time)
            }
            // Only SUCCESS and ERROR are handled; any other state throws before zonesLoading is
            // reset.
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // A null success value counts as zero zones, so analytics records 0 and
                    // ShowResults still fires.
                    val zones = result.value ?: emptyList()
                    analyticsManager.trackReservationResult(zones.size)
                    events.value = TeldaRexEvent.ShowResults(start, end, zones, area)
                }
                ResourceStatus.ERROR -> {
                    events.value = TeldaRexEvent.RetrieveZonesFailed(result.error)
                }
                else -> throw IllegalStateException()
            }
            zonesLoading.value = false
        }
    }

    fun retrieveAreas() {
        launch {
            areasLoading.value = true
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveAreasUseCase.retrieveAreas()
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // Only the first three areas are kept; a list of five becomes its first three.
                    areas = result.value?.take(3)
                    // A null or empty list is reported as a failure with a null error.
                    if (areas.isNullOrEmpty()) {
                        events.value = TeldaRexEvent.RetrieveAreaFailed(null)
                    } else {
                        // The earlier selection survives only if its code is still among the kept
                        // areas. Otherwise the first area becomes selected; for example, a code
                        // found only fifth in the full list falls back to index 0.
                        var selectedAreaIndex = areas!!.indexOfFirst { it.code == selectedArea?.code }
                        if (selectedAreaIndex < 0) {
                            selectedArea = areas!!.first()
                            selectedAreaIndex = 0
                        }
                        // Exactly one item is built with the selected flag.
                        areaItems.value = areas!!.mapIndexed { index, area -> area.toUiModel(index == selectedAreaIndex) }
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = TeldaRexEvent.RetrieveAreaFailed(result.error)
                }
                else -> throw IllegalStateException()
            }
            // Reached only after SUCCESS or ERROR; any other state throws first.
            areasLoading.value = false
        }
    }

    /** Retries the area retrieval after a failure. */
    fun retryRetrieveAreas() = retrieveAreas()

    /** Request code of the date picker opened last: 1 for the enter date, 2 for the leave date. */
    internal var dateRequestCode = 1

    /** Opens the enter date picker on the current range. */
    fun userClickedEnterDateSelector() {
        dateRequestCode = 1
        // The enter picker has no lower bound and is capped at the current leave date.
        events.value = TeldaRexEvent.ModifyEnterDate(minimumDate = null, maximumDate = endDate)
    }

    /** Opens the leave date picker on the current range. */
    fun userClickedLeaveDateSelector() {
        dateRequestCode = 2
        // The leave picker starts no earlier than the current enter date and has no upper bound.
        events.value = TeldaRexEvent.ModifyLeaveDate(minimumDate = startDate, maximumDate = null)
    }

    /** Marks the tapped area as the only selected one. */
    fun userClickedArea(areaItem: BookingAreaUiModel) {
        // Matches the tapped item by code and returns if the areas are not loaded yet.
        val position = areas?.indexOfFirst { it.code == areaItem.code } ?: return
        // A code that is not in the kept areas is ignored.
        if (position < 0) return
        selectedArea = areas?.get(position)
        // Rebuilding every item clears the old selection flag.
        areaItems.value = areas?.mapIndexed { index, area -> area.toUiModel(position == index) }
    }

    /** A picked date with request code 1 sets the enter date, with 2 the leave date. */
    fun userDateChanged(event: DateTimePickerEvent) {
        // Picker events other than a picked date are ignored.
        if (event !is DateTimePickerEvent.DateTimePicked) return
        // Wraps the picked instant in a Calendar in the default time zone.
        val calendar = Calendar.getInstance().apply { time = event.dateTimeUtc }
        // The event's own request code decides which date changes; any other code leaves both
        // dates and the reservation unchanged.
        when (event.requestCode) {
            1 -> startDate = calendar
            2 -> endDate = calendar
            else -> return
        }
        // Republishes the whole range, so a date that has not been picked stays null in the model.
        reservation = BookingReservationUiModel(startDate?.time, endDate?.time)
        reservationData.value = reservation!!
    }
}
