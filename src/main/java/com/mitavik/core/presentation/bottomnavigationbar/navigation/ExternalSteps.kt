package com.mitavik.core.presentation.bottomnavigationbar.navigation

import android.content.Intent
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.parking.ParkingAssistantAction

/**
 * Each method returns the Intent for one destination; the two assistant methods also take an
 * action value to pass along.
 */
interface ExternalSteps {
    fun getHomeIntent(): Intent
    fun getSupportIntent(): Intent
    fun getProfileIntent(): Intent
    fun getParkingAssistantIntent(parkingAssistantAction: ParkingAssistantAction?): Intent
    fun getParkingHistoryIntent(): Intent
    fun getVehicleIntent(): Intent
    fun getActivityAssistantIntent(action: ActivityAssistantAction?): Intent
    fun getBookingIntent(): Intent
}
