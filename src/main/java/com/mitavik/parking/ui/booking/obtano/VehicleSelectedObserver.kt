/*
 * Feeds a vehicle chosen on the selection screen back into ObtaNoActivity's view model. On
 * VehicleSelected it loads that vehicle on the IO dispatcher, puts its plate into a copied model,
 * and republishes the model and validity. Other events are ignored.
 */
package com.mitavik.parking.ui.booking.obtano

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleSelectedObserver(private val activity: ObtaNoActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        // A value that is not a VehicleSelectionEvent fails this cast with ClassCastException.
        when (val event = value as VehicleSelectionEvent) {
            is VehicleSelectionEvent.VehicleSelected -> {
                activity.obtaNoViewModel.apply {
                    val vehicleId = event.vehicleId

                    launch {
                        selectedVehicle = withContext(coroutineContextProvider.getIoDispatcher()) {
                            vehicleUseCase.getVehicle(vehicleId).value
                        }

                        // model is lateinit, so this needs start() to have built it first.
                        model = model.copy(licensePlate = selectedVehicle?.vrn)
                        uiModelLiveData.value = model
                        validityLiveData.value = isReservationComplete()
                    }
                }
            }

            else -> { }
        }
    }
}
