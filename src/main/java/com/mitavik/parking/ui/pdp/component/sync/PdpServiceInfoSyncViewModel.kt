/*
 * Keeps the screen's service info fresh. Once extras supply a zone name and a service type, it
 * builds a trigger from that zone's parking-action status and observes it forever. Each time the
 * trigger fires, ServiceInfoRefreshObserver re-fetches the info. The observer is removed when
 * extras are reapplied or the ViewModel is cleared, so at most one subscription lives at a time.
 */
package com.mitavik.parking.ui.pdp.component.sync

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.livedata.ObserveForever
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceParkingActionsStatusUseCase
import com.mitavik.parking.ui.pdp.PdpExtras

class PdpServiceInfoSyncViewModel(
    val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val retrieveServiceParkingActionsStatusUseCase: RetrieveServiceParkingActionsStatusUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Pairs the trigger LiveData with its observer so that exact pair can be unsubscribed later,
     * since observeForever is not bound to any lifecycle.
     */
    private var serviceInfoObserver: ObserveForever<Unit>? = null
    var signageCode: String? = null
    private var serviceType: ServiceType? = null

    override fun onCleared() {
        serviceInfoObserver?.let { it.liveData.removeObserver(it.observer) }
        super.onCleared()
    }

    override fun applyExtras(extras: Extras?) {
        val pdpExtras = extras as PdpExtras?
        pdpExtras?.let {
            // A PdpExtras without a zone name throws. With null extras, the earlier signageCode
            // and serviceType are kept and the subscription is rebuilt from them.
            signageCode = pdpExtras.zoneName ?: throw IllegalArgumentException()
            serviceType = pdpExtras.serviceSelection.service.type
        }
        if (signageCode == null || serviceType == null) return
        // Drops the previous subscription before creating a new one, so applying extras twice does
        // not leave two observers re-fetching.
        serviceInfoObserver?.let { it.liveData.removeObserver(it.observer) }
        serviceInfoObserver = ObserveForever(
            liveData = serviceType!!.serviceInfoRefreshTrigger(signageCode!!).buildLiveData(),
            observer = ServiceInfoRefreshObserver(this)
        )
        serviceInfoObserver?.also {
            it.liveData.observeForever(it.observer)
        }
    }

    private fun ServiceType.serviceInfoRefreshTrigger(signageCode: String): Trigger {
        return when (this) {
            // PriraRex parking refreshes on every count change. Other types refresh only when
            // actions appear or disappear.
            ServiceType.PriraRexParking -> CountChangeTrigger(retrieveServiceParkingActionsStatusUseCase.retrieveServiceParkingActionsStatus(signageCode))
            else -> EmptyStateChangeTrigger(retrieveServiceParkingActionsStatusUseCase.retrieveServiceParkingActionsStatus(signageCode))
        }
    }
}
