/*
 * Forwards input from the parking screen to its view model. Case 0 passes a typed license plate
 * String to licensePlateChanged. Any other index treats the argument as a clicked View and posts
 * GoToPreviousScreen, which VelraVioObserver's event branch turns into onBackPressed.
 */
package velravio.callbacks

import android.view.View
import com.mitavik.parking.ui.velravio.VelraVioActivity
import com.mitavik.parking.ui.velravio.VelraVioEvent

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class VelraVioFunctionHandler(
    val activity: VelraVioActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // An unchecked cast: a null or non-String argument throws before the view model is
                // called.
                val licensePlate: String = p1 as String
                activity.velraVioViewModel.licensePlateChanged(licensePlate)
            }
            else -> {
                val view: View = p1 as View
                activity.velraVioViewModel.events.value = VelraVioEvent.GoToPreviousScreen
            }
       }
    }
}
