/*
 * Holds the use cases and zone data that ParkAnotherCarFragment reads to build its visibility
 * stream. applyExtras sets signageCode and isReservation, so it must run before the fragment reads
 * them.
 */
package com.mitavik.parking.ui.pdp.component.parkanothercar

import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.ui.pdp.PdpExtras

class ParkAnotherCarViewModel(
    val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
    val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase
): BaseViewModel() {

    override fun applyExtras(extras: Extras?) {
        (extras as PdpExtras?)?.let {
            // A null extras, a missing service selection or a missing zone name each throw
            // IllegalArgumentException. Extras of another non-null type fail the cast with
            // ClassCastException instead.
            val serviceSelection = it.serviceSelection ?: throw IllegalArgumentException()
            signageCode = it.zoneName ?: throw IllegalArgumentException()
            isReservation = serviceSelection is ServiceSelection.FromReservation
        } ?: throw IllegalArgumentException()
    }

    val callToActionEvent = SingleLiveEvent<ParkingCallToAction>()
    /**
     * Reading this before applyExtras throws UninitializedPropertyAccessException.
     */
    lateinit var signageCode: String
    /**
     * This stays false until applyExtras is called, so the container counts as visible by default.
     */
    var isReservation = false

}
