/*
 * Observes two streams of the booking information activity, chosen by methodId. A UI model fills
 * the header and the instruction list, and the Close event finishes the activity.
 */
package wa

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.information.BookingInformationEvent
import com.mitavik.parking.ui.model.booking.information.BookingInformationUiModel

// methodId selects which of the activity's observers this instance serves.
class BookingInformationObserver(val callFrameBinding: BookingInformationActivity, val methodId: Int) : Observer<Any?> {

  override fun onChanged(value: Any?) {
    when (methodId) {
      0 -> {
        val model = value as BookingInformationUiModel
        callFrameBinding.binding.bookingInformationHeader.bind(model.iconResId, model.title, model.description, null)
        callFrameBinding.binding.bookingInformationInstruction.setInstructions(model.instructions)
        // The instruction view is hidden when the list is empty, though setInstructions still
        // receives the empty list first.
        callFrameBinding.binding.bookingInformationInstruction.setVisible(model.instructions.isNotEmpty())
      }
      else -> {
        val event = value as BookingInformationEvent
        when (event) {
          // Only Close is matched, so any other event passes through with no effect.
          BookingInformationEvent.Close -> callFrameBinding.finish()
        }
      }
    }
  }
}
