/*
 * Turns bottom-bar tab events into screen Intents and starts the two reminder screens. Every
 * Intent comes from the ExternalSteps passed in. Kotlin interface delegation also exposes all of
 * that object's methods on this class, so callers can ask it for any other screen directly.
 */
package com.mitavik.core.presentation.bottomnavigationbar.navigation

import android.app.Activity
import android.content.Intent
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarEvent

class BottomNavigationBarNavigation(val steps: ExternalSteps) : ExternalSteps by steps {

    /**
     * The screen of the tab that the event selects.
     */
    fun getIntent(event: BottomNavigationBarEvent): Intent = when (event) {
        // The parking tab passes no ParkingAssistantAction. The activity tab below does the same
        // for its assistant.
        BottomNavigationBarEvent.ToParking -> getParkingAssistantIntent(null)
        BottomNavigationBarEvent.ToReservation -> getReservationIntent()
        BottomNavigationBarEvent.ToActivity -> getActivityAssistantIntent(null)
        BottomNavigationBarEvent.ToAccount -> getAccountIntent()
    }

    /**
     * Starts the screen immediately on the given activity. No result is expected back.
     */
    fun navigateToReminders(activity: Activity) = activity.startActivity(getParkingRemindersIntent())

    fun navigateToSingleIntervalReminders(activity: Activity) = activity.startActivity(getParkingSingleIntervalRemindersIntent())
}
