/*
 * Drives a booking confirmation screen. start takes the booking from its extras, then loads the
 * active account and, behind a feature flag, the selected plan on the IO dispatcher, and publishes
 * one UI model. Each user action pushes an event for the screen to handle, some after logging
 * analytics. start must run first, because most actions read the lateinit booking.
 */
package com.mitavik.parking.ui.booking.confirmation

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.toEntryModeUiModel
import com.mitavik.parking.ui.model.booking.confirmation.BookingConfirmationUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingConfirmationViewModel(
    internal val analyticsManager: BookingAnalyticsManager,
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getSelectedPlanUseCase: GetSelectedPlanUseCase
) : BaseViewModel() {

    /**
     * Set only in start, so calling an action that reads it before start throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var booking: Booking

    val uiModel = MutableLiveData<BookingConfirmationUiModel>()
    /**
     * Receives the event for each user action, and the screen performs the matching navigation or
     * calendar work.
     */
    val events = SingleLiveEvent<BookingConfirmationEvent>()

    fun addBookingToDefaultCalendar() {
        // Analytics are logged before the event is emitted, and both use the booking's
        // parkingActionId and id.
        analyticsManager.addReservationToCalendar(booking.parkingActionId, booking.id)
        events.value = BookingConfirmationEvent.AddBookingToDefaultCalendar(
            booking.startDate,
            booking.endDate,
            booking.zone.address
        )
    }

    fun manageBooking() {
        analyticsManager.trackEvent(
            "ReservationManage",
            EventProperty("ParkingActionId", booking.parkingActionId),
            EventProperty("BookingId", booking.id)
        )
        events.value = BookingConfirmationEvent.ManageBooking(booking.id)
    }

    fun onAddressClick() {
        events.value = BookingConfirmationEvent.NavigateToDirection(booking.zone.coordinates)
    }

    /**
     * Unlike addBookingToDefaultCalendar, this emits no booking data and logs no analytics.
     */
    fun addBookingToCalendar() {
        events.value = BookingConfirmationEvent.AddBookingToCalendar
    }

    fun onCalendarPermissionsNotGranted() {
        events.value = BookingConfirmationEvent.CalendarPermissionNotGranted
    }

    fun close() {
        analyticsManager.trackEvent(
            "ReservationClose",
            EventProperty("ParkingActionId", booking.parkingActionId),
            EventProperty("BookingId", booking.id)
        )
        events.value = BookingConfirmationEvent.Close
    }

    override fun start(params: Extras?) {
        // A null extra, or extras of any other type, fails immediately instead of leaving booking
        // unset.
        if (params is BookingConfirmationExtras) {
            booking = params.booking
        } else {
            throw IllegalArgumentException("BookingConfirmation start called without parameter")
        }
        launch {
            // A null account is passed on, so userEmail is null in the model.
            val account = withContext(coroutineContextProvider.ioDispatcher) {
                getActiveAccountUseCase.getActiveAccount()
            }

            // This is true only when the flag is on and the selected plan's membership type is
            // MONTHLY. A missing plan value or membership gives false.
            val showNewReservationFeePrices = if (isFeatureEnableUseCase
                .isFeatureEnabled(Feature.ENABLE_SHOW_NEW_RESERVATION_FEE_PRICES)
            ) {
                val selectedPlan = withContext(coroutineContextProvider.ioDispatcher) {
                    getSelectedPlanUseCase.getSelectedPlan()
                }
                selectedPlan.value?.membership?.membershipType == MembershipType.MONTHLY
            } else {
                false
            }

            // The model is posted once, after both loads finish. For example, reservationId "AB12"
            // becomes "#A B 1 2", and a null reservationId stays null.
            uiModel.value = BookingConfirmationUiModel(
                entryMode = booking.entryMode.toEntryModeUiModel(booking.status),
                // Shown as "#" followed by the reservation characters separated by spaces
                reservationId = booking.reservationId?.let { "#${it.toList().joinToString(" ")}" },
                userEmail = account?.email,
                summaryAddress = booking.zone.address,
                summaryStartDate = booking.startDate,
                summaryEndDate = booking.endDate,
                licensePlate = booking.vrn,
                prices = PriceBreakdownItemUIModel.fromBreakdowns(
                    booking.prices,
                    showNewReservationFeePrices
                )
            )
        }
    }
}
