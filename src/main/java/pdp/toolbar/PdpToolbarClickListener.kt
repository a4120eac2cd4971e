/*
 * Turns a toolbar click into a toolbar event on the fragment's viewModel. caseIndex 0 shares the
 * service, and any other index posts BackPressedEvent.
 */
package pdp.toolbar

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarEvent
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarFragment
import com.mitavik.parking.utils.getServiceLabel

class PdpToolbarClickListener(val fragment: PdpToolbarFragment, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.apply {
                    // Sharing needs a zone. Without one, the click does nothing: no tracking and
                    // no event.
                    service.zone?.let { zone ->
                        val parkingBehaviour = getServiceLabel(service)
                        parkingAnalyticsManager.trackEventWithProperties(
                            "ClickedShareService",
                            EventProperty("ParkingBehaviour", parkingBehaviour)
                        )
                        // The link is built from the zone's signage code. A null link becomes an
                        // empty string, so the share event is still posted.
                        toolbarEvents.setValue(
                            PdpToolbarEvent.ShareServiceEvent(
                                pdpLink = constructLinkToPdpUseCase.buildPdpLink(zone.signageCode).orEmpty()
                            )
                        )
                    }
                }
            }
            else -> {
                fragment.viewModel.toolbarEvents.setValue(PdpToolbarEvent.BackPressedEvent)
            }
        }
    }
}
