/*
 * Turns view clicks on the early-access screen into events by assigning to the view model's events
 * value. Indices 0 and 1 both post Decline, and any other index posts Accept. The View argument is
 * cast but otherwise unused, so a non-View argument still throws.
 */
package selnetec.callbacks

import android.view.View
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecActivity
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecEvent

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class SelneTecClickHandler(
    val activity: SelneTecActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val view: View = p1 as View
                activity.viewModel.events.value = SelneTecEvent.Decline
            }
            1 -> {
                val view: View = p1 as View
                activity.viewModel.events.value = SelneTecEvent.Decline
            }
            else -> {
                val view: View = p1 as View
                activity.viewModel.events.value = SelneTecEvent.Accept
            }
       }
    }
}
