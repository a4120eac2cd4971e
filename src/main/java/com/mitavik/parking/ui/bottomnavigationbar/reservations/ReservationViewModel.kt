package com.mitavik.parking.ui.bottomnavigationbar.reservations

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.GetBookingListUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.reservation.parking.BookingReservationParkingUiModel
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel of the Reservation feature
 */
internal class ReservationViewModel(
    private val analyticsManager: BookingAnalyticsManager,
    private val getBookingListUseCase: GetBookingListUseCase,
    private val retrieveBookableParkingZonesUseCase: RetrieveBookableParkingZonesUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {
    private var firstBookingId: String? = null
    private var bookingCount: Int = 0

    var selectedArea: Poi? = null

    var reservationParking: BookingReservationParkingUiModel =
        BookingReservationParkingUiModel()

    var startDate: Calendar? = null
    var endDate: Calendar? = null

    val events: SingleLiveEvent<ReservationEvent> =
        SingleLiveEvent()

    val reservationParkingLiveData: MutableLiveData<BookingReservationParkingUiModel> =
        MutableLiveData()
    val loadingLiveData = MutableLiveData<Boolean>()
    val bookingCountLiveData = MutableLiveData<Int>()

    init {
        // Observers get an empty model until extras prefill it.
        reservationParkingLiveData.value = reservationParking
    }

    internal suspend fun retrieveBookableZones(poi: Poi, startDate: Calendar, endDate: Calendar) {
        analyticsManager.trackReservationQuery(poi.name, startDate.time, endDate.time)

        // Only the use case call runs on the IO dispatcher. Events are set after withContext
        // returns, back in the caller's context.
        val result =
            withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookableParkingZonesUseCase.retrieveBookableParkingZones(
                    poi.coordinate.latitude,
                    poi.coordinate.longitude,
                    startDate.time,
                    endDate.time,
                    0
                )
            }

        // Any state other than ERROR or SUCCESS throws IllegalStateException.
        when (result.state) {
            ResourceStatus.ERROR -> {
                events.value = ReservationEvent.RetrieveResultFailed(
                    result.error
                )
            }
            ResourceStatus.SUCCESS -> {
                // A SUCCESS with a null value emits no event.
                result.value?.let {
                    events.value = ReservationEvent.ShowResults(
                        start = startDate,
                        end = endDate,
                        area = poi,
                        zones = it
                    )
                }
            }
            else -> throw IllegalStateException()
        }
    }

    public override fun applyExtras(extras: Extras) {
        // Any other Extras type throws IllegalArgumentException.
        require(extras is ReservationExtras) { "ReservationExtras are required" }
        when (extras) {
            is DefaultReservationExtras -> {
                analyticsManager.trackEvent(
                    "ReservationStart",
                    EventProperty(
                        "Referrer",
                        BookingAnalyticsManager.BookingReferrer.TAB.label
                    )
                )
            }

            is ReservationFromDetachedRegistrationExtras -> {
                // Do nothing
            }

            is SelectAreaReservationExtras -> {
                // Area, dates and the prefilled model are applied only when isFirstStart is set;
                // otherwise the current selection is kept.
                if (extras.isFirstStart) {
                    selectedArea = extras.area
                    startDate = extras.startDate
                    endDate = extras.endDate
                    // Prefill the reservation parking model
                    reservationParking = BookingReservationParkingUiModel(
                        area = extras.area.name,
                        startDate = extras.startDate.time,
                        endDate = extras.endDate.time
                    )
                    reservationParkingLiveData.value = reservationParking
                }
            }
        }

        // fetch bookingList
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                getBookingListUseCase.getBookings(currentPage = 1)
            }

            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    firstBookingId = result.value?.bookings?.firstOrNull()?.id
                    // The count comes from totalBookings, not from the size of page 1. A missing
                    // value counts as 0.
                    bookingCount = result.value?.totalBookings ?: 0
                    bookingCountLiveData.value = bookingCount
                    // The first booking id is kept only when the total is exactly one; with zero
                    // or several bookings it is cleared.
                    if (bookingCount != 1) {
                        firstBookingId = null
                    }
                }
                else -> {
                    // Any non-success result reports zero bookings but leaves firstBookingId and
                    // bookingCount unchanged.
                    bookingCountLiveData.value = 0
                }
            }
        }
    }
}
