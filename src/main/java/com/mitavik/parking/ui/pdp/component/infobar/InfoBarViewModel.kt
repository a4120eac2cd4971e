/*
 * Holds the info bar's state: the signage code taken from the PDP extras, a single-delivery event
 * stream for the fragment, and click analytics. The fragment observes infoBarEvents and reads
 * serviceInfoUpdatesUseCase and signageCode directly. For that reason onExtrasReceived must run
 * before the fragment subscribes. Click tracking looks the service up again on the IO dispatcher
 * to get its label.
 */
package com.mitavik.parking.ui.pdp.component.infobar

import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceUsageInfoLink
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.getServiceLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InfoBarViewModel(
    val serviceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    private val serviceInfoUseCase: RetrieveServiceInfoUseCase,
    private val analyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    lateinit var signageCode: String

    internal val infoBarEvents = SingleLiveEvent<InfoBarEvent>()

    override fun onExtrasReceived(extras: Extras?) {
        // A missing zoneName or null extras throws IllegalArgumentException. Extras of another
        // type fail the cast with ClassCastException instead.
        signageCode = (extras as PdpExtras?)?.zoneName ?: throw IllegalArgumentException()
        infoBarEvents.value = InfoBarEvent.InfoAvailable
    }

    /**
     * Moves the lookup onto the IO dispatcher and returns null when the use case's result holds no
     * value.
     */
    private suspend fun retrieveService(): Service? =
        withContext(coroutineContextProvider.ioDispatcher) {
            serviceInfoUseCase.retrieveServiceInfo(signageCode, true).value
        }

    fun trackInfoBarClicked(link: ServiceUsageInfoLink?) {
        // Runs in a coroutine so the click does not wait for the lookup. When no service is found,
        // nothing is tracked.
        launch {
            retrieveService()?.let {
                // The presence of a link picks the message type: Link when one was passed, NoLink
                // otherwise. Both branches send the same service label.
                when {
                    link != null -> analyticsManager.trackInfoBarClick(
                        getServiceLabel(it),
                        ParkingAnalyticsManager.InfoBarMessageType.Link
                    )
                    else -> analyticsManager.trackInfoBarClick(
                        getServiceLabel(it),
                        ParkingAnalyticsManager.InfoBarMessageType.NoLink
                    )
                }
            }
        }
    }
}
