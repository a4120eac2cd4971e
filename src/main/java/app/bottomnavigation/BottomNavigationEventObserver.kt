/*
 * Reacts to values observed for a bottom navigation activity, with caseIndex fixing at
 * construction which kind of value an instance handles. Index 0 expects a BottomNavigationBarEvent
 * and starts the matching screen. Index 1 expects a Boolean that shows or hides the reservation
 * tab, and any other index expects a Boolean that toggles a badge on the activity tab. The value
 * is cast without a check, so an instance must only observe a source that emits the type its index
 * expects.
 */
package app.bottomnavigation

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.mitavik.core.R
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarEvent

class BottomNavigationEventObserver(val activity: BottomNavigationActivity, val caseIndex: Int) : Observer<Any> {
    override fun onChanged(data: Any) {
        when (caseIndex) {
            0 -> {
                // Any value that is not a BottomNavigationBarEvent throws ClassCastException here.
                val event = data as BottomNavigationBarEvent
                // Parking and activity intents are built with a null argument straight from
                // bottomNavigationBarNavigation, while reservation and account intents come from
                // its appNavigation.
                val intent: Intent = when (event) {
                    BottomNavigationBarEvent.ToParking -> activity.bottomNavigationBarNavigation.createParkingIntent(null)
                    BottomNavigationBarEvent.ToActivity -> activity.bottomNavigationBarNavigation.createActivityIntent(null)
                    BottomNavigationBarEvent.ToReservation -> activity.bottomNavigationBarNavigation.appNavigation.createReservationIntent()
                    BottomNavigationBarEvent.ToAccount -> activity.bottomNavigationBarNavigation.appNavigation.createAccountIntent()
                }
                // This flag brings an already running instance of the target activity to the front
                // instead of creating a new one, so switching tabs back and forth does not stack
                // duplicate screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(intent)
            }
            1 -> {
                val showReservationTab = data as Boolean
                activity.navigationView.menu.findItem(R.id.bottom_bar_navigation_reservation).isVisible = showReservationTab
            }
            else -> {
                val showBadge = data as Boolean
                // getOrCreateBadge returns the existing badge when there is one, so repeated
                // emissions update a single badge and the color is simply set again.
                val bottomBadge = activity.navigationView.getOrCreateBadge(R.id.bottom_bar_navigation_activity)
                bottomBadge.backgroundColor = ContextCompat.getColor(activity, R.color.bottomBarBadge)
                // Hiding only changes visibility; the badge object stays attached for the next
                // true value.
                bottomBadge.setVisible(showBadge)
            }
        }
    }
}
