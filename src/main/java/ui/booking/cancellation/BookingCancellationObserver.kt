/*
 * Updates the booking cancellation screen from whichever value an instance is bound to, and each
 * instance reads its value by a cast fixed by its mode. A value of a different type than the mode
 * expects throws ClassCastException. Loading changes drive the cancel button's progress and a
 * blocking overlay. Model changes fill the policy and refund texts. Events end the screen or show
 * an error dialog.
 */
package ui.booking.cancellation

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.booking.cancellation.BookingCancellationUiModel
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import app.dialog.listeners.DialogDismissListener

/**
 * Observes the cancellation screen state. The mode selects the observed value:
 * 0 for the loading flag, 1 for the UI model, anything else for events.
 */
class BookingCancellationObserver(
	val activity: BookingCancellationActivity,
	val mode: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
		when (mode) {
			0 -> {
				val isLoading = value as Boolean
				if (isLoading) {
					activity.binding.bookingCancellationButton.showProgress()
				} else {
					activity.binding.bookingCancellationButton.hideProgress(true)
				}
				// The overlay is shown exactly while loading, so it appears and disappears
				// together with the button progress.
				activity.binding.bookingCancellationOverlay.setVisible(isLoading)
			}
			1 -> {
				val uiModel = value as BookingCancellationUiModel
				activity.binding.bookingCancellationPolicyText.text = uiModel.cancellationPolicy
				// The refund string is built even when refund is null; the lines below hide the
				// refund text and title in that case, and hide the policy pair when
				// cancellationPolicy is null.
				activity.binding.bookingCancellationRefundText.text =
					activity.getString(R.string.parking_booking_refund_title, uiModel.refund)
				activity.binding.bookingCancellationPolicyText.setVisible(uiModel.cancellationPolicy != null)
				activity.binding.bookingCancellationPolicyTitle.setVisible(uiModel.cancellationPolicy != null)
				activity.binding.bookingCancellationRefundText.setVisible(uiModel.refund != null)
				activity.binding.bookingCancellationRefundTitle.setVisible(uiModel.refund != null)
			}
			else -> {
				val event = value as BookingCancellationEvent
				if (
						event is BookingCancellationEvent.Success
				) {
						val intent = Intent(activity, BookingCancellationSuccessActivity::class.java)
						activity.startActivity(intent)
						// finishAffinity also finishes the activities below this one in the task
						// that share its affinity, so leaving the success screen does not return
						// to the cancellation flow.
						activity.finishAffinity()
				} else if (event is BookingCancellationEvent.Close) {
						activity.finish()
				} else if (event is BookingCancellationEvent.ShowError) {
						// Because the dialog is not cancelable, back presses and outside taps do
						// not close it; only the OK button does. Events other than Success, Close
						// and ShowError are ignored.
						AlertDialog
								.Builder(activity)
								.setCancelable(false)
								.setMessage(getErrorMessage(activity, event.error, false))
								.setPositiveButton(
										R.string.general_dialog_button_ok,
										DialogDismissListener(23)
								)
								.create()
								.show()
				}
			}
		}
    }
}
