/*
 * Holds the header state for one detail screen. applyExtras fills the signage code, selection and
 * service from PdpExtras, and later calls read them. Service info updates for that signage code
 * become DalsaTorUiModel values for the fragment to observe. Every lateinit field stays unset
 * until applyExtras succeeds.
 */
package com.mitavik.parking.ui.pdp.component.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.observers.CallbackDispatcher
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.usecase.search.RetrieveUserPreferredLocationUseCase
import com.mitavik.parking.ui.model.DalsaTorUiModel
import com.mitavik.parking.ui.pdp.PdpExtras

internal class DalsaTorViewModel(
    private val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    internal val getPreferredLocationUseCase: RetrieveUserPreferredLocationUseCase,
    internal val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {
    private lateinit var signageCode: String
    lateinit var selection: ServiceSelection
    internal lateinit var service: Service

    // Live data
    private val _events = SingleLiveEvent<DalsaTorEvent>()
    val events = _events

    override fun applyExtras(extras: Extras?) {
        // Anything other than PdpExtras, including null, fails here before any field is set.
        val pdpExtras = extras as? PdpExtras ?: throw(IllegalArgumentException("Invalid extra passed to DalsaTorViewModel"))

        // A null zoneName throws before anything is assigned, leaving all three fields unset.
        signageCode = pdpExtras.zoneName ?: throw(IllegalArgumentException("Missing parameter in DalsaTorViewModel"))
        selection = pdpExtras.serviceSelection

        // Taken once from the selection, so a later change to selection does not update it.
        service = selection.service
    }

    fun getReservationDateTimeSelection(): ReservationDateTimeSelection? {
        // Only a reservation selection yields dates, from its start and end times; every other
        // selection gives null.
        return (selection as? ServiceSelection.FromReservation)?.let {
            ReservationDateTimeSelection(
                it.startDate.time,
                it.endDate.time
            )
        }
    }

    /**
     * Each call invokes the use case again with the current signageCode; each service update
     * becomes the header's model.
     */
    internal fun retrieveServiceInfoUpdates(): LiveData<DalsaTorUiModel> {
        val result = retrieveServiceInfoUpdatesUseCase.retrieveServiceInfoUpdates(signageCode)
        // Each emitted value goes through a new CallbackDispatcher and is cast; a result of any
        // other type throws ClassCastException.
        return result.map { CallbackDispatcher(this, 27)(it) as DalsaTorUiModel }
    }
}
