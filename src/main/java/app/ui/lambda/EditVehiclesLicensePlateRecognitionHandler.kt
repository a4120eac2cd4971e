/*
 * Dispatches on methodId to one of four activity callbacks: showing the vehicle list, toggling the
 * loading overlay, passing events to the activity's handleEvent, or turning a view click into a
 * GoBack event.
 */
package app.ui.lambda

import android.view.View
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionEvent

// methodId selects which of the activity's callbacks this instance serves.
class EditVehiclesLicensePlateRecognitionHandler(val callFrameBinding: EditVehiclesLicensePlateRecognitionActivity, val methodId: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    when (methodId) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Nothing>
        // Switching to child 0 before submitting shows the list whenever data arrives, even if the
        // loading branch had flipped to child 1.
        callFrameBinding.binding.viewFlipper.displayedChild = 0
        callFrameBinding.adapter.submitList(list)
        return Unit
      }
      1 -> {
        val visible = value as Boolean
        if (visible) {
          callFrameBinding.binding.viewFlipper.displayedChild = 1
          callFrameBinding.progressOverlayHelper.show()
        } else {
          // Hiding leaves the flipper on child 1, and only new list data switches it back to child
          // 0.
          callFrameBinding.progressOverlayHelper.hide()
        }
        return Unit
      }
      2 -> {
        return EditVehiclesLicensePlateRecognitionActivity.handleEvent(callFrameBinding, value as EditVehiclesLicensePlateRecognitionEvent)
      }
      else -> {
        value as View
        callFrameBinding.viewModel.events.setValue(EditVehiclesLicensePlateRecognitionEvent.GoBack)
        return Unit
      }
    }
  }
}
