/*
 * Decides whether the PDP shows a reservation for the selected service and publishes the result
 * through LiveData. applyExtras reads the service from PdpExtras. It fetches bookings only for
 * Garage or PriraRexGarage zones that allow booking and have the booking-flow feature on;
 * otherwise it posts an empty list and NoReservation at once. updateReservations keeps the
 * bookings whose zone code matches the service zone's signage code and turns their count into a UI
 * state. applyExtras must set service before updateReservations runs, or the lateinit read fails.
 */
package com.mitavik.parking.ui.pdp.component.activereservation

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.GetBookingListUseCase
import com.mitavik.parking.ui.model.ActiveReservationUiModel
import com.mitavik.parking.ui.pdp.PdpExtras
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the active reservation component of the PDP. [applyExtras] should be called to start loading data.
 *
 */
internal class ActiveReservationViewModel(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getBookingListUseCase: GetBookingListUseCase,
    private val getCurrentTimeMillisUseCase: GetCurrentTimeMillisUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    private lateinit var service: Service

    /**
     * Set only when exactly one booking matches; later results with zero or several matches leave
     * its previous value in place.
     */
    internal var selectedBooking: Booking? = null

    val events = SingleLiveEvent<ActiveReservationEvent>()

    val reservationState = MutableLiveData<ActiveReservationUiModel>()

    /**
     * Holds the bookings filtered to this service's zone, or an empty list when the booking flow
     * does not apply.
     */
    val bookings = MutableLiveData<List<Booking>>()

    override fun applyExtras(extras: Extras?) {
        // Any other Extras type, including null, fails here with IllegalArgumentException before
        // any state is posted.
        require(extras is PdpExtras) { "Invalid extra type passed to ActiveReservationViewModel" }
        service = extras.serviceSelection.service

        // Only Garage and PriraRexGarage zones can show reservations. A missing zone never
        // qualifies.
        val isBookingFlow = service.zone?.zoneType == ZoneType.Garage || service.zone?.zoneType == ZoneType.PriraRexGarage
        if (isBookingFlow && isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW_EP) && service.zone?.isBookingAllowed() == true) {
            launch {
                val response = withContext(coroutineContextProvider.ioDispatcher) {
                    // The call runs on the IO dispatcher, and the response is handled back in the
                    // launching coroutine's context.
                    getBookingListUseCase.getBookings(100)
                }
                // An ERROR response is treated like an empty result, so the UI falls back to
                // NoReservation; any state other than SUCCESS or ERROR ends in
                // IllegalStateException.
                when (response.state) {
                    ResourceStatus.SUCCESS -> {
                        // A successful response with a null value counts as no bookings.
                        updateReservations(response.value?.bookings ?: listOf())
                    }
                    ResourceStatus.ERROR -> {
                        updateReservations(listOf())
                    }
                    else -> {
                        throw IllegalStateException()
                    }
                }
            }
        } else {
            bookings.value = emptyList()
            reservationState.value = ActiveReservationUiModel.NoReservation
        }
    }

    private fun updateReservations(result: List<Booking>) {
        val filteredReservations = mutableListOf<Booking>()
        result.forEach {
            // With no service zone the right side is null, so no booking with a non-null zone code
            // matches.
            if (it.zone.zoneCode == service.zone?.signageCode) {
                filteredReservations.add(it)
            }
        }
        bookings.value = filteredReservations

        when {
            filteredReservations.isEmpty() -> {
                reservationState.value = ActiveReservationUiModel.NoReservation
            }

            // With one match, the booking is remembered in selectedBooking, and its active flag
            // comes from isActiveAt at the time given by getCurrentTimeMillisUseCase.
            filteredReservations.size == 1 -> {
                val booking = filteredReservations.first()
                selectedBooking = booking
                val now = Date(getCurrentTimeMillisUseCase.getCurrentTimeMillis())
                reservationState.value = ActiveReservationUiModel.SingleReservation(
                    start = booking.startDate,
                    end = booking.endDate,
                    vrn = booking.vrn,
                    active = booking.isActiveAt(now)
                )
            }

            else -> {
                // Two or more matches show only the count: three matching bookings give
                // MultipleReservation(3), and selectedBooking is left unchanged.
                reservationState.value =
                    ActiveReservationUiModel.MultipleReservation(filteredReservations.size)
            }
        }
    }
}
