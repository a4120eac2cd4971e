/*
 * Supplies values on demand for the payment success screen. Kind 0 returns the activity's view
 * model factory. Any other kind posts a GalveVikEvent into the view model's events, then sets the
 * activity's cdt to null and returns Unit.
 */
package galvevik

import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikEvent

// kind 0 supplies the view model factory, any other kind reports the finished countdown
class GalveVikProvider(
    private val activity: GalveVikActivity,
    private val kind: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.viewModelFactory
            }
            else -> {
                with(activity) {
                    viewModel.apply {
                        // The event carries the booking the view model holds when the countdown
                        // ends.
                        events.setValue(GalveVikEvent(booking))
                        activity.cdt = null
                    }
                }
                Unit
            }
        }
    }
}
