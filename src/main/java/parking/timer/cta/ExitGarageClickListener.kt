/*
 * Routes a click on an exit-garage call-to-action to the timer adapter's listener. The
 * targetAction fixed at construction picks which of the model's actions is reported.
 */
package parking.timer.cta

import android.view.View
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel

// targetAction 0 selects the open-human-door action, any other value the stop action
class ExitGarageClickListener(
    private val onActionListener: ParkingTimerAdapter.Listener,
    private val exitGarage: ParkingTimerCallToActionUiModel.ExitGarage,
    private val targetAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (targetAction) {
            // A null openHumanDoorAction makes the click do nothing, while stopAction in the other
            // branch is passed without a null check.
            0 -> exitGarage.openHumanDoorAction?.let(onActionListener::onCallToActionClicked)
            else -> onActionListener.onCallToActionClicked(exitGarage.stopAction)
        }
    }
}
