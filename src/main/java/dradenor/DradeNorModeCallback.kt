/*
 * Reacts to values passed to it on behalf of a DradeNorModeFragment, and caseIndex decides how the
 * value is read. Case 0 reads it as a Boolean and shows or hides the fragment's root view. Any
 * other index reads it as a DradeNorModeEvent. For OpenQRCodeScreen it starts
 * ParkingQRCodeActivity, with the QR parameter converted to its parcelable form.
 */
package dradenor

import android.content.Intent
import android.view.View
import com.mitavik.parking.domain.model.qrcode.QRCodeParameter
import com.mitavik.parking.ui.model.QRCodeParameterParcelable
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeFragment
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity

class DradeNorModeCallback(private val fragment: DradeNorModeFragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                val isVisible = o as Boolean
                // GONE rather than INVISIBLE, so the hidden root takes no layout space.
                // requireNotNull throws if the binding is null.
                requireNotNull(fragment.binding).root.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            else -> {
                // A value of the other type throws ClassCastException in either branch.
                val event = o as DradeNorModeEvent
                when (event) {
                    is DradeNorModeEvent.OpenQRCodeScreen -> {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when the event arrives.
                        val context = fragment.requireContext()
                        // Map the domain parameter to its parcelable form for the intent
                        val parcelable: QRCodeParameterParcelable = when (val parameter = event.qrCodeParameter) {
                            is QRCodeParameter.FromAccessDevice -> QRCodeParameterParcelable.FromAccessDevice(
                                parameter.vehicleId,
                                parameter.signageCode,
                            )
                            is QRCodeParameter.FromVehicle -> QRCodeParameterParcelable.FromVehicleParcelable(
                                parameter.vehicleId,
                            )
                        }
                        // The receiving activity has to read the extra under the same
                        // "qr_parameter" key. Each domain subtype maps to exactly one parcelable
                        // subtype.
                        val intent = Intent(context, ParkingQRCodeActivity::class.java)
                            .putExtra("qr_parameter", parcelable)
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}
