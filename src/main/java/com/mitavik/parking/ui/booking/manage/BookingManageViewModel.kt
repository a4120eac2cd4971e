/*
 * Loads one booking and turns it into state for a booking-management screen. initWithExtras stores
 * the booking code, referrer and new-booking flag. It then calls retrieveBooking, which fetches
 * the booking and the selected plan on the IO dispatcher and publishes a screen model, an
 * entry-mode model and a loading flag through LiveData. Errors, navigation and calendar requests
 * go out once each through a SingleLiveEvent. Click handlers read the lateinit booking, so they
 * must run only after a load has succeeded.
 */
package com.mitavik.parking.ui.booking.manage

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.booking.BookingStatus
import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase
import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.images.ZoneImageUiModel
import com.mitavik.core.presentation.customview.instruction.toUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.utils.getBookingAreaIcon
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.OpenBookingBarrierForEnterUseCase
import com.mitavik.parking.domain.usecase.booking.OpenBookingBarrierForExitUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingUseCase
import com.mitavik.parking.domain.usecase.parking.OpenGarageDoorUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveGarageInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase
import com.mitavik.parking.domain.usecase.upsell.GetMembershipsUpSellInfoUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.BookingEntryModeUiModel
import com.mitavik.parking.ui.model.booking.InAppButtonExitForEarlyAccessUiModel
import com.mitavik.parking.ui.model.booking.InAppButtonExitUiModel
import com.mitavik.parking.ui.model.booking.manage.BookingManageUiModel
import com.mitavik.parking.ui.model.booking.toEntryModeUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class BookingManageViewModel(
    internal val retrieveBookingUseCase: RetrieveBookingUseCase,
    internal val analyticsManager: BookingAnalyticsManager,
    internal val openBarrierForEnterUseCase: OpenBookingBarrierForEnterUseCase,
    internal val openBarrierForExitUseCase: OpenBookingBarrierForExitUseCase,
    internal val retrieveGarageInfoUseCase: RetrieveGarageInfoUseCase,
    internal val openGarageDoorUseCase: OpenGarageDoorUseCase,
    internal val stopParkingUseCase: StopParkingUseCase,
    internal val syncParkingActionsUseCase: SyncParkingActionsUseCase,
    retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    internal val currentTimeMillisUseCase: GetCurrentTimeMillisUseCase,
    internal val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val getMembershipsUpSellInfoUseCase: GetMembershipsUpSellInfoUseCase,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val getSelectedPlanUseCase: GetSelectedPlanUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {

    /**
     * Set only by initWithExtras; retrieveBooking dereferences it with !!, so loading before
     * initialization throws.
     */
    internal var bookingCode: String? = null
    /**
     * Read for the "ReservationViewed" event after each successful load, so it must be set by
     * initWithExtras first.
     */
    private lateinit var referrer: BookingAnalyticsManager.BookingReferrer
    internal var isNewBooking: Boolean = false
    /**
     * Recomputed at the start of every retrieveBooking, before the booking is mapped, and passed
     * to the price breakdown in toUiModel.
     */
    var showNewReservationFeePrices: Boolean = false
    /**
     * Assigned only when a load succeeds with a non-null booking; every click handler below reads
     * it and fails until then.
     */
    lateinit var booking: Booking
    /**
     * Overwritten from the booking on every successful load and may be null.
     */
    var earlyAccessParkingActionId: Long? = null
    var parkingActionIds = listOf<Long>()
    /**
     * Set to the withLoading argument when a load starts and reset to false on every branch that
     * finishes it.
     */
    val loading = MutableLiveData<Boolean>()
    val isBarrierEnterLoading = MutableLiveData<Boolean>()
    val isBarrierExitLoading = MutableLiveData<Boolean>()
    val isGarageDoorLoading = MutableLiveData<Boolean>()
    val entryModeUiModel = MutableLiveData<BookingEntryModeUiModel>()
    /**
     * Mediator so the active parking actions LiveData can be attached as a source in init.
     */
    internal val uiModel = MediatorLiveData<BookingManageUiModel>()
    val events = SingleLiveEvent<BookingManageEvent>()

    init {
        // The handler ignores the data; attaching the source makes the actions LiveData observed
        // whenever uiModel has an active observer.
        uiModel.addSource(retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions(), ::uiEventHandler)
    }

    /**
     * Runs as a coroutine; passing false refreshes without showing the loading indicator, though
     * the flag still ends false.
     */
    internal fun retrieveBooking(withLoading: Boolean) {
        launch {
            loading.value = withLoading

            // The booking and the plan are fetched one after the other, not in parallel.
            val bookingResponse = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookingUseCase.retrieveBooking(bookingCode!!)
            }

            val membershipsResponse = withContext(coroutineContextProvider.ioDispatcher) {
                getSelectedPlanUseCase.getSelectedPlan()
            }

            // True only for a MONTHLY membership with the feature on; a null plan value, another
            // membership type or a disabled feature gives false.
            showNewReservationFeePrices = membershipsResponse.value?.membership?.membershipType == MembershipType.MONTHLY &&
                    isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SHOW_NEW_RESERVATION_FEE_PRICES)

            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException
            // inside the coroutine.
            when (bookingResponse.state) {
                ResourceStatus.SUCCESS -> {
                    val response = bookingResponse.value

                    if (response != null) {
                        // Must come before the tracking call, which reads booking fields.
                        this@BookingManageViewModel.booking = response
                        earlyAccessParkingActionId = response.earlyAccessParkingActionId
                        analyticsManager.trackEvent(
                            "ReservationViewed",
                            EventProperty("ParkingActionId", booking.parkingActionId),
                            EventProperty("BookingId", booking.id),
                            EventProperty("Referrer", referrer.label)
                        )

                        // The entry mode is mapped using the booking status; two exit variants
                        // need extra work before publishing, and every other mode is published
                        // unchanged.
                        when (val entryMode = response.entryMode.toEntryModeUiModel(response.status)) {
                            is InAppButtonExitUiModel -> {
                                // The garage lookup is awaited first, so the screen model appears
                                // only after it returns.
                                val isGarageHasHumanDoors = hasGarageHumanDoors()
                                uiModel.value = response.toUiModel()
                                // Overstay is judged against the time given by
                                // currentTimeMillisUseCase, not the device clock directly.
                                val isAfterOverstay = response.isAfterOverstay(Date(currentTimeMillisUseCase.getCurrentTimeMillis()))
                                entryModeUiModel.value = InAppButtonExitUiModel(isGarageHasHumanDoors, isAfterOverstay)
                                loading.value = false
                            }
                            is InAppButtonExitForEarlyAccessUiModel -> {
                                // The parking-action sync is awaited on the IO dispatcher before
                                // the screen model is published.
                                withContext(coroutineContextProvider.ioDispatcher) {
                                    syncParkingActionsForBooking()
                                }
                                uiModel.value = response.toUiModel()
                                entryModeUiModel.value = InAppButtonExitForEarlyAccessUiModel(response.startDate)
                                loading.value = false
                            }
                            else -> {
                                uiModel.value = response.toUiModel()
                                entryModeUiModel.value = entryMode
                                loading.value = false
                            }
                        }
                    } else {
                        // A success with no booking is reported with the response's error, the
                        // same way as an ERROR state.
                        events.value = BookingManageEvent.ShowError(bookingResponse.error)
                        loading.value = false
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = BookingManageEvent.ShowError(bookingResponse.error)
                    loading.value = false
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * No-op on purpose; the source is registered only for its observation side effect.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun uiEventHandler(data: Any?) {
        // Keeps the active parking actions source observed together with the ui model.
    }

    /**
     * Logs the calendar action, then asks the view to create an entry from the booking's start,
     * end and zone description.
     */
    fun addBookingToCalendar() {
        analyticsManager.addReservationToCalendar(
            booking.parkingActionId,
            booking.id
        )
        events.value = BookingManageEvent.AddBookingToDefaultCalendar(
            booking.startDate,
            booking.endDate,
            booking.zone.description
        )
    }

    /**
     * Logs the cancel tap and hands the whole booking to the view to start cancellation.
     */
    fun onCancelBookingClicked() {
        analyticsManager.trackEvent(
            "ReservationCancelReservation",
            EventProperty("ParkingActionId", booking.parkingActionId),
            EventProperty("BookingId", booking.id)
        )
        events.value = BookingManageEvent.StartCancelBooking(booking)
    }

    /**
     * Only emits a request; the entry itself is created by addBookingToCalendar.
     */
    fun onAddToCalendarClicked() {
        events.value = BookingManageEvent.AddBookingToCalendar
    }

    /**
     * Passes the zone coordinates to the view for directions.
     */
    fun onAddressClicked() {
        events.value = BookingManageEvent.NavigateToDirection(booking.zone.coordinates)
    }

    /**
     * Only asks for confirmation; no barrier is opened here.
     */
    fun onBarrierExitClicked() {
        events.value = BookingManageEvent.ShowOpenExitBarrierConfirmation
    }

    fun onCalendarPermissionsNotGranted() {
        events.value = BookingManageEvent.CalendarPermissionNotGranted
    }

    /**
     * Anything other than BookingManageExtras, including null, throws IllegalArgumentException.
     */
    override fun initWithExtras(extras: Extras?) {
        val bookingManageExtras = (extras as? BookingManageExtras)
            ?: throw IllegalArgumentException("Incorrect extra passed to BookingManageViewModel")

        // The fields are assigned before retrieveBooking because the load reads bookingCode and
        // referrer.
        bookingCode = bookingManageExtras.bookingId
        isNewBooking = bookingManageExtras.fromActivity
        referrer = bookingManageExtras.referrer
        retrieveBooking(true)
        // The up-sell info loads in its own coroutine, alongside the booking load.
        if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MEMBERSHIP_UP_SELL)) {
            launch {
                loadUpSellInfo()
            }
        }
    }

    /**
     * Does nothing unless the entry mode is InAppButtonEntryMode with a non-null enter-barrier
     * URL; the position is forwarded with the URL.
     */
    fun openBarrierForEnter(uiEntryModePosition: Coordinate?) {
        if (booking.entryMode is InAppButtonEntryMode) {
            (booking.entryMode as InAppButtonEntryMode).openEnterBarrierUrl?.let { url ->
                launch {
                    openBarrierForEnterAndUpdate(url, uiEntryModePosition)
                }
            }
        }
    }

    /**
     * The summary address is the area's code and name trimmed, so code "B" with an empty name
     * gives "B"; without an area, the zone address is used.
     */
    private fun Booking.toUiModel(): BookingManageUiModel {
        // The reservation id's elements are joined with single spaces after a #, so elements A, B,
        // 1 give "#A B 1". Offstreet cancellation instructions are left out of the instruction
        // list, and the first one's content becomes the cancellation policy, null if there is
        // none.
        return BookingManageUiModel(
            zoneIcon = getBookingAreaIcon(area?.type ?: BookingAreaType.Undefined),
            summaryAddress = area?.let { "${it.code} ${it.name}".trim() } ?: zone.address,
            zoneName = zone.name,
            reservationId = reservationId?.let { "#${it.toList().joinToString(" ")}" },
            enableAddToCalendar = status == BookingStatus.Confirmed,
            zoneDescription = zone.description,
            summaryStartDate = startDate,
            summaryEndDate = endDate,
            licensePlate = vrn,
            prices = PriceBreakdownItemUIModel.fromBreakdowns(prices, showNewReservationFeePrices),
            instructions = instructions
                .filterNot { it.type == InstructionType.OffstreetCancellation }
                .map { it.toUiModel() },
            cancellationPolicy = instructions
                .find { it.type == InstructionType.OffstreetCancellation }?.content,
            cancelEnabled = canCancel,
            images = images.map { ZoneImageUiModel((it.url)) }
        )
    }

    /**
     * Returns true only when the garage lookup succeeds with a non-empty human-door list; a
     * failure or a null value returns false.
     */
    private suspend fun hasGarageHumanDoors(): Boolean {
        val garageInfo = withContext(coroutineContextProvider.ioDispatcher) {
            retrieveGarageInfoUseCase.retrieveGarageInfo(booking.zone.zoneCode)
        }

        return if (garageInfo.state == ResourceStatus.SUCCESS) {
            garageInfo.value?.humanDoors?.isNotEmpty() ?: false
        } else {
            false
        }
    }
}
