/*
 * Handles a view click according to kind. Kind 0 asks the view model to modify the selected
 * vehicle, and any other kind acts as the back button.
 */
package app.alvano

import android.view.View
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoEvent

class AlvaNoClickHandler(
    private val activity: AlvaNoActivity,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.alvaNoViewModel.events.setValue(AlvaNoEvent.ModifySelectedVehicle(true))
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
