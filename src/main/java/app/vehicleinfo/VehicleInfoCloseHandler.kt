package app.vehicleinfo

import android.app.Activity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoEvent
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel

/**
 * Branch 0 handles a close-button click. Any other value observes view-model events, so one class
 * serves both roles.
 */
class VehicleInfoCloseHandler(
  val activity: DefaultVehicleInfoActivity,
  val branch: Int,
) : (Any?) -> Any? {

  override fun invoke(p1: Any?): Any? = when (branch) {
    // Close button click: forward a close event to the view model
    0 -> {
      val view = p1 as android.view.View
      val viewModel = activity.viewModel as DefaultVehicleInfoViewModel
      viewModel.events.postValue(DefaultVehicleInfoEvent.Close)
    }

    // Event observer: finish the activity with a positive result
    else -> {
      val event = p1 as DefaultVehicleInfoEvent
      when (event) {
        DefaultVehicleInfoEvent.Close -> {
          // The result is set before finish() so the caller receives RESULT_OK.
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
        }
      }
    }
  }
}
