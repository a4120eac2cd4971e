/*
 * Turns clicks on the add-vehicle buttons into an AddVehicle event on the activity's view model,
 * carrying the current vehicle pricing, and records an analytics event each time such a request is
 * posted.
 */
package app.vehicles.callbacks

import android.view.View
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.vehicles.VehiclesEvent

/**
 * Click listener for the add vehicle buttons of [VehiclesActivity]; both indexes request adding a vehicle.
 */
class VehiclesClickListener(
    private val activity: VehiclesActivity,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (caseIndex) {
            0 -> {
                val viewModel = activity.viewModel
                // While vehiclePricing holds null the click does nothing: no event is posted and
                // nothing is tracked.
                viewModel.vehiclePricing.value?.let { vehiclePricing ->
                    viewModel.events.value = VehiclesEvent.AddVehicle(vehiclePricing)
                    // Tracking runs only after the event has been assigned, inside the same
                    // non-null branch.
                    viewModel.accountAnalyticsManager.trackEvent("AddVehicle")
                }
            }

            else -> {
                val viewModel = activity.viewModel
                viewModel.vehiclePricing.value?.let { vehiclePricing ->
                    viewModel.events.value = VehiclesEvent.AddVehicle(vehiclePricing)
                    viewModel.accountAnalyticsManager.trackEvent("AddVehicle")
                }
            }
        }
    }
}
