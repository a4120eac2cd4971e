/*
 * Turns a view click into an action on the result activity, picked by selector; the clicked view
 * itself is never read.
 */
package db

import android.view.View
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultEvent

/** Handles the activity's view clicks, chosen by [selector]. */
class ResultClickHandler(val activity: TeldaRexResultActivity, val
		selector: Int) : (View) -> Any {
	override fun invoke(view: View): Any {
		return when (selector) {
			0 -> {
				activity.viewModel.analyticsManager.trackEvent("ReservationResultChangeAirport")
			}
			else -> {
				// Every selector other than 0 lands here and posts Back, which ResultEventObserver
				// answers by finishing the activity.
				activity.viewModel.event.setValue(TeldaRexResultEvent.Back)
			}
		}
	}

}
