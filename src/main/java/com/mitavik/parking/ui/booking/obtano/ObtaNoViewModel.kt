/*
 * Backs the booking screen that collects an enter date, a leave date and a vehicle before the user
 * can continue. start() reads ObtaNoExtras, resolves the vehicle in a coroutine and only then
 * builds the lateinit model, so date picks can arrive before the model exists. Dates are kept in
 * startDate and endDate, and each change republishes a copied model and recomputes validity.
 * Navigation requests go out once each through eventLiveData.
 */
package com.mitavik.parking.ui.booking.obtano

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.booking.BookingAreaType
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.utils.getBookingAreaIcon
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.ui.booking.ObtaNoExtras
import com.mitavik.parking.ui.model.booking.obtano.BookingObtaNoUiModel
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ObtaNoViewModel(

    val vehicleUseCase: GetVehicleUseCase,
    val vehiclesUseCase: GetVehiclesUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    val uiModelLiveData = MediatorLiveData<BookingObtaNoUiModel>()
    /**
     * Stays false until the coroutine in start() publishes, then tracks isReservationComplete
     * after each model change.
     */
    val validityLiveData = MutableLiveData(false)
    val eventLiveData = SingleLiveEvent<ObtaNoEvent>()

    /**
     * locationName and locationType are set only in start(); reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationName: String
    lateinit var locationType: BookingAreaType
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var zoneId: Int = -1
    var selectedVehicle: Vehicle? = null
    /**
     * Assigned inside the launched coroutine, so it can still be unset after start() returns;
     * callers guard with ::model.isInitialized.
     */
    lateinit var model: BookingObtaNoUiModel

    fun isReservationComplete(): Boolean {
        // zoneId is not part of completeness, so -1 still counts as complete.
        return startDate != null && endDate != null && selectedVehicle != null
    }

    override fun start(extras: Extras) {
        if (extras is ObtaNoExtras) {
            locationName = extras.locationName
            // Stored as an enum here and turned back into its label in onContinueClicked.
            locationType = BookingAreaType.fromLabel(extras.locationType)
            zoneId = extras.zoneId

            launch {
                // With no vrn in the extras, or a lookup whose value is null, selectedVehicle
                // stays null.
                selectedVehicle = extras.selectedVehicle?.let { vrn ->
                    withContext(coroutineContextProvider.getIoDispatcher()) {
                        vehicleUseCase.getVehicle(vrn).value
                    }
                }

                val vehicles = vehiclesUseCase.getVehicles()

                // Example: no vehicle resolved and exactly one owned gives that one; with zero or
                // two owned it stays null.
                if (selectedVehicle == null && vehicles.size == 1) {
                    selectedVehicle = vehicles.first()
                }

                // Dates picked before this point are already in startDate and endDate, so they
                // show up here.
                model = BookingObtaNoUiModel(
                    areaIcon = getBookingAreaIcon(locationType),
                    areaName = locationName,
                    enterDate = startDate?.time,
                    leaveDate = endDate?.time,
                    licensePlate = selectedVehicle?.vrn,
                    canEditLicensePlate = vehicles.size > 1,
                )

                uiModelLiveData.value = model
                validityLiveData.value = isReservationComplete()

                if (selectedVehicle == null) {
                    // Opens vehicle selection with false, while the add button passes true.
                    eventLiveData.value = ObtaNoEvent.ModifySelectedVehicle(false)
                }
            }
        } else {
            // Only ObtaNoExtras can configure this screen.
            throw IllegalArgumentException("Invalid extra passed for ObtaNoViewModel")
        }
    }

    fun onContinueClicked() {
        // Continue does nothing until both dates exist; a missing vehicle only sends a null id.
        val start = startDate ?: return
        val end = endDate ?: return
        eventLiveData.value = ObtaNoEvent.ContinueReservation(
            zoneId = zoneId,
            locationName = locationName,
            locationType = locationType.label,
            startCalendar = start,
            endCalendar = end,
            selectedVehicleId = selectedVehicle?.id
        )
    }

    fun onEnterDateClicked() {
        eventLiveData.value = ObtaNoEvent.ModifyEnterDate(startDate, endDate)
    }

    fun onLeaveDateClicked() {
        eventLiveData.value = ObtaNoEvent.ModifyLeaveDate(startDate, endDate)
    }

    fun onAddVehicleClicked() {
        eventLiveData.value = ObtaNoEvent.ModifySelectedVehicle(true)
    }

    /**
     * Request code 1 is the enter date picker, 2 the leave date picker; other events are ignored.
     */
    fun onDateTimePickerEvent(event: DateTimePickerEvent) {
        if (event !is DateTimePickerEvent.DateTimePicked) return
        // Only the instant is copied; the Calendar uses the device's default zone.
        val calendar = Calendar.getInstance().apply { time = event.dateTimeUtc }
        when (event.requestCode) {
            1 -> {
                startDate = calendar
                // Before the model exists, only the field is set, and start() picks it up later.
                if (::model.isInitialized) model = model.copy(enterDate = calendar.time)
            }
            2 -> {
                endDate = calendar
                if (::model.isInitialized) model = model.copy(leaveDate = calendar.time)
            }
            else -> return
        }
        // Nothing is published before start() builds the model.
        if (!::model.isInitialized) return
        uiModelLiveData.value = model
        validityLiveData.value = isReservationComplete()
    }
}
