/*
 * Routes a click on an extend-or-stop call-to-action to the timer adapter's listener. The
 * targetAction fixed at construction picks the action.
 */
package parking.timer.cta

import android.view.View
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel

// targetAction 0 selects the extend action, any other value the stop action
class ExtendOrStopBuyTimeClickListener(
    private val onActionListener: ParkingTimerAdapter.Listener,
    private val callToAction: ParkingTimerCallToActionUiModel.ExtendOrStopBuyTime,
    private val targetAction: Int
) : View.OnClickListener {

    /**
     * The view argument is never read, so its nullable type has no effect on the result.
     */
    override fun onClick(view: View?) {
        when (targetAction) {
            // Both actions are nullable here, so either branch can end without calling the
            // listener.
            0 -> callToAction.extendAction?.let(onActionListener::onCallToActionClicked)
            else -> callToAction.stopAction?.let(onActionListener::onCallToActionClicked)
        }
    }
}
