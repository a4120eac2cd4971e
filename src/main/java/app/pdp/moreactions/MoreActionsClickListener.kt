/*
 * Handles the two more-actions buttons: flag 0 navigates to the service, and any other flag shares
 * it. Each path first logs an analytics event tagged with the service label, then posts the
 * matching event to the view model.
 */
package app.pdp.moreactions

import android.view.View
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsEvent
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsFragment
import com.mitavik.parking.utils.getServiceLabel

class MoreActionsClickListener(
  val fragment: MoreActionsFragment,
  val flag: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    if (flag == 0) {
      val viewModel = fragment.viewModel
      val service = viewModel.service
      // Without a coordinate the click does nothing, and no analytics event is logged.
      if (service.coordinate != null) {
        val serviceLabel = getServiceLabel(service)
        viewModel.parkingAnalyticsManager.trackEventWithProperties(
          "ClickedNavigateToService",
          EventProperty("ParkingBehaviour", serviceLabel),
        )
        viewModel.events.setValue(MoreActionsEvent.NavigateToService)
      }
    } else {
      val viewModel = fragment.viewModel
      val service = viewModel.service
      val zone = service.zone
      // Without a zone there is no signage code to build a link from, so the click is ignored.
      if (zone != null) {
        val serviceLabel = getServiceLabel(service)
        viewModel.parkingAnalyticsManager.trackEventWithProperties(
          "ClickedShareService",
          EventProperty("ParkingBehaviour", serviceLabel),
        )
        // A null link becomes an empty string, so the share event is still posted.
        val linkToPdp = viewModel.constructLinkToPdpUseCase.buildPdpLink(zone.signageCode).orEmpty()
        viewModel.events.setValue(MoreActionsEvent.ShareServiceEvent(linkToPdp))
      }
    }
  }
}
