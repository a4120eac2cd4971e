/*
 * Forwards a click on a stop-or-simulate-exit call-to-action to the timer adapter's listener. The
 * action is chosen by the targetAction fixed at construction.
 */
package parking.timer.cta

import android.view.View
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel

// targetAction 0 selects the stop action, any other value the simulate action
class StopOrSimulateExitClickListener(
    private val onActionListener: ParkingTimerAdapter.Listener,
    private val stopOrSimulateExit: ParkingTimerCallToActionUiModel.StopOrSimulateExitLinkServer,
    private val targetAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (targetAction) {
            // Neither action is null-checked. Any targetAction other than 0, negatives included,
            // reports simulateAction.
            0 -> onActionListener.onCallToActionClicked(stopOrSimulateExit.stopAction)
            else -> onActionListener.onCallToActionClicked(stopOrSimulateExit.simulateAction)
        }
    }
}
