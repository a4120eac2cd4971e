/*
 * Keeps the service selection handed in through extras. It derives from that selection a flag
 * telling whether the selection came from a reservation, and exposes the flag and the event
 * streams to the fragment. applyExtras has to run before the flag has any value.
 */
package com.mitavik.parking.ui.pdp.component.reservationconfirm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.parking.ui.pdp.PdpExtras
import livedata.LiveDataUtils

internal class ReservationConfirmViewModel(
    internal val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val getDefaultVehicleUseCase: GetDefaultVehicleUseCase
) : BaseViewModel() {
    internal val mutableEvents = SingleLiveEvent<ReservationConfirmEvent>()
    /**
     * The same object as mutableEvents, published under the read-side name the fragment observes.
     */
    internal val events: SingleLiveEvent<ReservationConfirmEvent> = mutableEvents

    internal var serviceSelection: ServiceSelection? = null
    private val isFromReservation = MutableLiveData<Boolean>()
    /**
     * Fed only by isFromReservation through LiveDataUtils.distinctUntilChanged; the fragment sets
     * its button label from it.
     */
    internal val distinctFromReservation: MediatorLiveData<Boolean> = LiveDataUtils.distinctUntilChanged(isFromReservation)

    internal val mutableCallToActions = SingleLiveEvent<ParkingCallToAction>()
    val callToActions: SingleLiveEvent<ParkingCallToAction> = mutableCallToActions

    override fun applyExtras(extras: Extras?) {
        // apply returns the selection itself, so it is both stored and used to set the flag: true
        // for FromReservation, false for any other subtype.
        serviceSelection = (extras as? PdpExtras)?.serviceSelection?.apply {
            isFromReservation.value = this is ServiceSelection.FromReservation
        } ?: run {
            throw IllegalArgumentException("Invalid extra passed to ReservationConfirmViewModel")
        }
    }

    internal fun onConfirmReservation() {
    }
}
