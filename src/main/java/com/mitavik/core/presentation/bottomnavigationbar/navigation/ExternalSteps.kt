/*
 * Declares how other screens' Intents are obtained, so this module never names them itself.
 * BottomNavigationBarNavigation receives an implementation and forwards calls to it.
 */
package com.mitavik.core.presentation.bottomnavigationbar.navigation

import android.content.Intent
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.parking.ParkingAssistantAction

interface ExternalSteps {
    fun getParkingRemindersIntent(): Intent
    fun getDorreNexResultIntent(): Intent
    fun getDorreNexRegistrationResultIntent(): Intent
    /**
     * The action is nullable. The bottom bar passes null here and for the activity assistant.
     */
    fun getParkingAssistantIntent(parkingAssistantAction: ParkingAssistantAction?): Intent
    fun getReservationIntent(): Intent
    fun getParkingSingleIntervalRemindersIntent(): Intent
    fun getActivityAssistantIntent(action: ActivityAssistantAction?): Intent
    fun getAccountIntent(): Intent
}
