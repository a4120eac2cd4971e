/*
 * Turns a click into one of two end-time dialog events on the fragment's view model, choosing the
 * branch from the action code given at construction, and reports the click to analytics.
 */
package app.ui.functions

import android.view.View
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeEvent
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment

/**
 * Any action other than 0 opens the end-time info. Each branch posts one event, then records the
 * same event name through both trackEvent and trackBrazeEvent.
 */
class SetEndTimeClickListener(val fragment: SetEndTimeFragment, val action: Int) :
    View.OnClickListener {
    /**
     * The clicked view is ignored, so a given listener instance takes the same branch on every
     * click.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // If endTimeLiveData holds no value yet, the safe call yields null and the edit
                // event carries null instead of an original end time.
                val event = SetEndTimeEvent.ShowEditEndTime(viewModel.endTimeLiveData.value?.original)
                // The event is posted before tracking, so observers still receive it if an
                // analytics call throws.
                viewModel.events.setValue(event)
                val analyticsManager = viewModel.parkingAnalyticsManager
                analyticsManager.trackEvent("ParkingEndTimeEditClicked")
                analyticsManager.trackBrazeEvent("ParkingEndTimeEditClicked")
            }
            else -> {
                val viewModel = fragment.viewModel
                // The flag is fixed to true, so this listener never posts ShowEndTimeInfo with
                // false.
                val event = SetEndTimeEvent.ShowEndTimeInfo(true)
                viewModel.events.setValue(event)
                val analyticsManager = viewModel.parkingAnalyticsManager
                analyticsManager.trackEvent("ParkingEndTimeInfoButtonClicked")
                analyticsManager.trackBrazeEvent("ParkingEndTimeInfoButtonClicked")
            }
        }
    }
}
