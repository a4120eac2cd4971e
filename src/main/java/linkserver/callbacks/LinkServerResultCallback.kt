/*
 * Receives asynchronous results for the link-server call-to-action fragment. Selector 0 handles
 * the payment-failure dialog closing by asking the prerequisite view model to check payment
 * methods, and any other value stores a last-known-location result.
 */
package linkserver.callbacks

import android.content.DialogInterface
import android.location.Location
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFragment
import com.mitavik.parking.ui.pdp.component.linkserver.LinkServerPdpCallToActionFulfilment

class LinkServerResultCallback(
    val fragment: LinkServerPdpCallToActionFragment,
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.selector) {
            0 -> {
                // The cast only asserts the argument type; the dialog itself is not used.
                value as DialogInterface
                with(this.fragment) {
                    prerequisiteViewModel.value.checkPaymentMethods()
                }
            }
            else -> {
                // The cast is nullable because a missing fix and a failed lookup both arrive as
                // null.
                val location = value as Location?
                with(this.fragment) {
                    val viewModel = this.viewModel
                    val coordinate = if (location != null) {
                        // For example, a fix at time t with latitude 52.37 and longitude 4.89
                        // becomes TrackedCoordinate(t, 52.37, 4.89).
                        TrackedCoordinate(location.time, location.latitude, location.longitude)
                    } else {
                        null
                    }
                    val fulfilment = viewModel.pendingFulfilment
                    // A null coordinate is still stored as Provided; the result is discarded only
                    // when no StartParking is pending.
                    if (fulfilment is LinkServerPdpCallToActionFulfilment.StartParking) {
                        viewModel.pendingFulfilment = fulfilment.copy(
                            locationStatus = LocationStatus.Provided(coordinate)
                        )
                        viewModel.processFulfilment()
                    }
                }
            }
        }
    }
}
