/*
 * Forwards a click on a movable-stop call-to-action to the timer adapter's listener. The
 * targetAction given at construction picks the action.
 */
package parking.timer.cta

import android.view.View
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel

// targetAction 0 selects the stop action, any other value the set-end-time action
class MovableStopClickListener(
    private val onActionListener: ParkingTimerAdapter.Listener,
    private val movableStop: ParkingTimerCallToActionUiModel.MovableStop,
    private val targetAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (targetAction) {
            // stopAction goes to the listener directly, and only setEndTimeAction is null-checked,
            // so a missing end-time action makes that click inert.
            0 -> onActionListener.onCallToActionClicked(movableStop.stopAction)
            else -> movableStop.setEndTimeAction?.let(onActionListener::onCallToActionClicked)
        }
    }
}
