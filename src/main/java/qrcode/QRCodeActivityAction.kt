/*
 * Callback for the parking QR code activity, where type picks the input it handles. A loading flag
 * drives the view flipper and progress overlay, and an event goes to the activity's event handler.
 * A QR model shows its code or reference, and any other type treats the input as a clicked view
 * and posts GoBack. Every branch returns Unit except the event branch, which returns whatever the
 * handler returns.
 */
package qrcode

import android.view.View
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.model.QRCodeUiModel
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity
import com.mitavik.parking.ui.qrcode.ParkingQRCodeEvent

class QRCodeActivityAction(
    val activity: ParkingQRCodeActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val isLoading = p1 as Boolean
                val TAG = ParkingQRCodeActivity.TAG
                if (isLoading) {
                    // While loading, the flipper switches to child 1 and scheduleHide is called on
                    // the overlay helper taken from lazyValue; when loading ends, hide is called
                    // instead.
                    activity.binding.viewFlipper.displayedChild = 1
                    (activity.lazyValue.value as ProgressOverlayHelper).scheduleHide()
                } else {
                    (activity.lazyValue.value as ProgressOverlayHelper).hide()
                }
                Unit
            }

            1 -> ParkingQRCodeActivity.handleEvent(activity, p1 as ParkingQRCodeEvent)
            2 -> {
                val qrCodeUiModel = p1 as QRCodeUiModel
                val TAG = ParkingQRCodeActivity.TAG
                when (qrCodeUiModel) {
                    is QRCodeUiModel.QRCode -> activity.showQrCode(qrCodeUiModel.code)
                    is QRCodeUiModel.QRCodeReferenceUiModel -> activity.showQrCode(qrCodeUiModel.reference)
                }
                Unit
            }

            else -> {
                val it = p1 as View
                val TAG = ParkingQRCodeActivity.TAG
                activity.viewModel.events.value = ParkingQRCodeEvent.GoBack
                Unit
            }
        }
    }
}
