/*
 * Drives the booking overview screen: start reads the extras, shows a first model without plate or
 * prices, then loads the vehicles and the zone price. Each change copies the model property and
 * pushes it to uiModelLiveData, while canConfirm follows selectedVehicle and price through
 * updateCanConfirm. Confirming books only when no booking is stored, keeps the result in booking
 * and then asks for banks. Outcomes go out on events, except price failures, which go on
 * availabilityEvent.
 */
package com.mitavik.parking.ui.booking.overview

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.booking.Booking
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.booking.zone.BookingZonePriceModel
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.toUiModel
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.utils.getBookingAreaIcon
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.ConfirmBookingUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBanksUseCase
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingPriceUseCase
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.model.booking.overview.AlvaNoUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Booking overview: the chosen zone, time frame and vehicle with the zone's price for that time
 * frame. Confirming books the zone and then offers the banks to pay the booking with.
 */
class AlvaNoViewModel(
    internal val analyticsManager: BookingAnalyticsManager,
    private val getVehiclesUseCase: GetVehiclesUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val retrieveBookingPriceUseCase: RetrieveBookingPriceUseCase,
    private val confirmBookingUseCase: ConfirmBookingUseCase,
    private val retrieveBanksUseCase: RetrieveBanksUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getSelectedPlanUseCase: GetSelectedPlanUseCase
) : BaseViewModel() {

    /**
     * Carries navigation and confirmation outcomes; price lookup failures use availabilityEvent
     * instead, so the two can be observed apart.
     */
    val events = SingleLiveEvent<AlvaNoEvent>()
    val availabilityEvent = SingleLiveEvent<AlvaNoEvent>()
    internal val uiModelLiveData = MutableLiveData<AlvaNoUiModel>()
    val canConfirm = MutableLiveData(false)
    val isPricesLoading = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    /**
     * start must run before any other method: model, startCalendar and endCalendar are lateinit,
     * and reading one earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var model: AlvaNoUiModel
    lateinit var startCalendar: Calendar
    lateinit var endCalendar: Calendar

    /**
     * The booking confirmed for the current time frame; a changed time frame clears it so the next
     * confirmation books again.
     */
    var booking: Booking? = null
    var selectedVehicle: Vehicle? = null
    /**
     * Stays -1 until start copies the zone id from the extras; price and booking requests use it
     * as is.
     */
    private var zoneId: Int = -1
    private var price: BookingZonePriceModel? = null

    override fun start(extras: Extras) {
        // Any Extras subtype other than AlvaNoExtras makes start throw IllegalArgumentException.
        val alvaNoExtras = extras as? AlvaNoExtras
            ?: throw IllegalArgumentException("Invalid extra passed for AlvaNoViewModel")
        zoneId = alvaNoExtras.zoneId
        startCalendar = alvaNoExtras.startCalendar
        endCalendar = alvaNoExtras.endCalendar
        booking = alvaNoExtras.booking
        // The first model leaves plate and prices empty and the plate editable, so zone and dates
        // can show before vehicles or prices arrive.
        model = AlvaNoUiModel(
            locationIcon = getBookingAreaIcon(BookingAreaType.fromLabel(alvaNoExtras.locationType)),
            locationName = alvaNoExtras.locationName,
            startDate = startCalendar.time,
            endDate = endCalendar.time,
            licensePlate = null,
            canEditLicensePlate = true,
            prices = emptyList(),
            instructions = emptyList(),
            cancellationPolicy = null
        )
        uiModelLiveData.value = model
        // LiveData values are set outside withContext, so this scope has to resume on the main
        // thread, where setValue must be called.
        launch {
            val vehicles = withContext(coroutineContextProvider.ioDispatcher) { getVehiclesUseCase.getVehicles() }
            // The vehicle passed in wins; a single registered vehicle is taken without asking.
            selectedVehicle = alvaNoExtras.selectedVehicleId?.let { id -> vehicles.firstOrNull { it.id == id } }
                ?: vehicles.singleOrNull()
            // The plate is locked only with exactly one registered vehicle: with [A] it shows A's
            // plate and is not editable; with none, or [A, B] and no matching id, it is null and
            // editable.
            model = model.copy(licensePlate = selectedVehicle?.vrn, canEditLicensePlate = vehicles.size != 1)
            uiModelLiveData.value = model
            updateCanConfirm()
            // applyPrice returns Unit, so the elvis reaches retrievePrices only when the extras
            // carry no price; a passed price skips the network call.
            alvaNoExtras.price?.let { applyPrice(it) } ?: retrievePrices(startCalendar, endCalendar)
        }
    }

    /**
     * getBanks books with the startCalendar and endCalendar fields, not with these arguments.
     */
    fun retrievePrices(start: Calendar, end: Calendar) {
        launch {
            // isPricesLoading stays true across the io call and is cleared before either branch
            // runs.
            isPricesLoading.value = true
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveBookingPriceUseCase.retrieveBookingPrice(zoneId, start.time, end.time)
            }
            isPricesLoading.value = false
            val value = result.value
            if (result.state == ResourceStatus.SUCCESS && value != null) {
                applyPrice(value)
            } else {
                // Clearing the price makes updateCanConfirm publish false even when a vehicle is
                // selected.
                price = null
                availabilityEvent.value = AlvaNoEvent.CheckAvailabilityFailed(result.error)
                updateCanConfirm()
            }
        }
    }

    private suspend fun applyPrice(zonePrice: BookingZonePriceModel) {
        // The price is stored before the suspending plan check, so getBanks already books with it
        // while the model update is still pending.
        price = zonePrice
        // Members on a monthly plan see the reservation fee prices when the feature is on.
        val premium = withContext(coroutineContextProvider.ioDispatcher) {
            getSelectedPlanUseCase.getSelectedPlan().value?.membership?.membershipType == MembershipType.MONTHLY &&
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_SHOW_NEW_RESERVATION_FEE_PRICES)
        }
        // OffstreetCancellation instructions are split off: the rest keep their order as the list,
        // and the first cancellation's content becomes cancellationPolicy, or null if none exists.
        // With [A, cancellation X, B] the list is [A, B] and the policy is X.
        model = model.copy(
            prices = PriceBreakdownItemUIModel.fromBreakdowns(zonePrice.prices, premium),
            instructions = zonePrice.instructions
                .filterNot { it.type == InstructionType.OffstreetCancellation }
                .map { it.toUiModel() },
            cancellationPolicy = zonePrice.instructions
                .find { it.type == InstructionType.OffstreetCancellation }?.content
        )
        uiModelLiveData.value = model
        updateCanConfirm()
    }

    fun onSelectedVehicleChanged(vehicleId: Long) {
        launch {
            // A null value from the use case leaves no vehicle selected, so the plate becomes null
            // and canConfirm false.
            selectedVehicle = withContext(coroutineContextProvider.ioDispatcher) {
                getVehicleUseCase.getVehicle(vehicleId).value
            }
            // Another vehicle needs another booking.
            booking = null
            model = model.copy(licensePlate = selectedVehicle?.vrn)
            uiModelLiveData.value = model
            updateCanConfirm()
        }
    }

    fun onConfirmClicked() {
        val vehicleId = selectedVehicle?.id
        if (vehicleId == null) {
            // Without a vehicle the user is sent to choose one, with false where
            // modifySelectedVehicle passes true.
            events.value = AlvaNoEvent.ModifySelectedVehicle(false)
        } else {
            getBanks(vehicleId)
        }
    }

    /**
     * Books the zone for the vehicle unless the time frame is already booked, then fetches the
     * banks the booking can be paid with.
     */
    fun getBanks(vehicleId: Long) {
        launch {
            // isLoading is cleared on every exit below: booking failure, bank success and bank
            // failure.
            isLoading.value = true
            // Elvis binds looser than the call, so let applies only to the withContext result and
            // a stored booking is used directly without the success check. The chosen vehicle id
            // is narrowed with toInt, which does not check the range.
            val confirmed = booking ?: withContext(coroutineContextProvider.ioDispatcher) {
                // Callers hand in the local id; the backend books the vehicle under its own id.
                confirmBookingUseCase.confirmBooking(
                    vehicleId = (selectedVehicle?.vehicleId ?: vehicleId).toInt(),
                    areaId = zoneId.toLong(),
                    amount = price?.reservationCost,
                    cyclicSignature = price?.priceSignature,
                    priceDate = price?.requestDateTime,
                    startDate = startCalendar,
                    endDate = endCalendar
                )
            }.let { result ->
                if (result.state != ResourceStatus.SUCCESS || result.value == null) {
                    // A failed booking leaves booking unchanged and ends the coroutine before any
                    // bank request.
                    isLoading.value = false
                    events.value = AlvaNoEvent.ConfirmBookingFailed(result.error)
                    return@launch
                }
                result.value
            }
            // Stored before the bank request, so a retry after a bank failure reuses it instead of
            // booking again.
            booking = confirmed
            val banks = withContext(coroutineContextProvider.ioDispatcher) { retrieveBanksUseCase.retrieveBanks() }
            isLoading.value = false
            val bankList = banks.value
            if (banks.state == ResourceStatus.SUCCESS && bankList != null) {
                // The event carries the booking together with the bank list.
                events.value = AlvaNoEvent.ShowBanks(confirmed, bankList)
            } else {
                events.value = AlvaNoEvent.RetrieveBanksFailed(banks.error)
            }
        }
    }

    fun modifyEnterDate() {
        events.value = AlvaNoEvent.ModifyEnterDate(startCalendar, endCalendar)
    }

    fun modifyLeaveDate() {
        events.value = AlvaNoEvent.ModifyLeaveDate(startCalendar, endCalendar)
    }

    fun modifySelectedVehicle() {
        events.value = AlvaNoEvent.ModifySelectedVehicle(true)
    }

    fun trackInstructionsToggleEvent(index: Int, toggled: Boolean, item: InstructionUiModel) {
        // Only opening a group is tracked, as on the zone page.
        if (toggled) {
            analyticsManager.trackEvent(
                "ClickedInstructionGroup",
                EventProperty("InstructionType", item.type),
                EventProperty("Position", index)
            )
        }
    }

    fun close() {
        events.value = AlvaNoEvent.Close
    }

    /**
     * Called after each change to selectedVehicle or price; a stored booking plays no part in the
     * result.
     */
    private fun updateCanConfirm() {
        canConfirm.value = selectedVehicle != null && price != null
    }
}
