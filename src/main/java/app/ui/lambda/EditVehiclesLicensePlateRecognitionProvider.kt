package app.ui.lambda

import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity

// methodId 0 supplies the view model factory, any other value a new progress overlay.
class EditVehiclesLicensePlateRecognitionProvider(val callFrameBinding: EditVehiclesLicensePlateRecognitionActivity, val methodId: Int) : () -> Any {

  /**
   * Id 0 returns the existing factory. Any other id builds a new overlay helper on each call.
   */
  override fun invoke(): Any {
    when (methodId) {
      0 -> {
        return callFrameBinding.viewModelFactory
      }
      else -> {
        return ProgressOverlayHelper(callFrameBinding.binding.editLprOverlay.root)
      }
    }
  }
}
