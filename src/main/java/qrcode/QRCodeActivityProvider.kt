/*
 * Lazily supplies objects for the parking QR code activity: type 0 returns its viewModelFactory,
 * and any other type builds a new ProgressOverlayHelper around the binding's progress overlay
 * root, so the binding must exist when this is invoked.
 */
package qrcode

import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity

class QRCodeActivityProvider(
    val activity: ParkingQRCodeActivity,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val TAG = ParkingQRCodeActivity.TAG
                activity.viewModelFactory
            }
            else -> {
                val TAG = ParkingQRCodeActivity.TAG
                val binding = activity.binding
                ProgressOverlayHelper(binding.progressOverlay.root)
            }
        }
    }
}
