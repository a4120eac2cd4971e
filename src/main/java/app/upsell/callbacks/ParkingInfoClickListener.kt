/*
 * Handles clicks on the parking info upsell fragment. Kind 0 only records an analytics tap. Any
 * other kind follows the recommended off-street service down to its zone and records the current
 * and recommended signage codes. It then emits an event that opens the recommended location.
 */
package app.upsell.callbacks

import android.view.View
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellEvent
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellFragment
import com.mitavik.parking.ui.upsell.pdp.info.ParkingInfoUpSellViewModel

class ParkingInfoClickListener(
    private val fragment: ParkingInfoUpSellFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.viewModel.parkingAnalyticsManager.trackEvent("TappedVRNinConfirmation")
            }
            else -> {
                val viewModel: ParkingInfoUpSellViewModel = fragment.viewModel
                // If the recommendation, its service or the service's zone is missing, the click
                // does nothing: no analytics and no event.
                val recommendedService: RecommendedOffStreetService =
                    viewModel.recommendedOffStreetService ?: return
                val service: Service = recommendedService.service ?: return
                val zone: Zone = service.zone ?: return
                val recommendedZoneCode = zone.signageCode
                // A current service without a zone is reported with an empty Location value
                // instead of stopping the click.
                val currentZoneCode = viewModel.service.zone?.signageCode ?: ""
                viewModel.parkingAnalyticsManager.trackEventWithProperties(
                    "RecommendedOffstreetClicked",
                    EventProperty("Location", currentZoneCode),
                    EventProperty("Recommended", recommendedZoneCode)
                )
                // The analytics call comes first, so the click is logged even if handling the
                // event leaves the screen.
                viewModel.events.setValue(
                    ParkingInfoUpSellEvent.OpenRecommendedOffStreet(recommendedZoneCode)
                )
            }
        }
    }
}
