package com.mitavik.integration.core

import android.content.Context
import android.content.Intent
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity

/**
 * Supplies the intents the bottom navigation bar opens. Each call builds a new Intent from the
 * stored context, so callers may change extras without affecting later calls.
 */
internal class BottomNavigationBarExternalSteps(private val context: Context) : com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps {
    override fun getHomeIntent(): Intent {
        return ParkingRemindersActivity.createIntent(context = context)
    }

    override fun getSupportIntent(): Intent {
        // No error message is passed to the result screen.
        val i = DorreNexResultActivity.createIntent(context = context, errorMessage = null)
        return i
    }

    override fun getProfileIntent(): Intent {
        // No error message is passed to the registration result screen.
        return DorreNexRegistrationResultActivity.createIntent(context = context, errorMessage = null)
    }

    /**
     * The assistant action is nullable and is handed to createAssistantIntent unchanged.
     */
    override fun getParkingAssistantIntent(action: ParkingAssistantAction?): Intent {
        return ParkingActivity.createAssistantIntent(context = context, action = action)
    }

    override fun getParkingHistoryIntent(): Intent {
        return ReservationActivity.createIntent(context = context)
    }

    override fun getVehicleIntent(): Intent {
        return ParkingSingleIntervalRemindersActivity.createIntent(context = context)
    }

    /**
     * The action is nullable and is handed to createIntent unchanged.
     */
    override fun getActivityAssistantIntent(action: ActivityAssistantAction?): Intent {
        return ActivityActivity.createIntent(context = context, action = action)
    }

    override fun getBookingIntent(): Intent {
        return AccountActivity.createIntent(context)
    }
}
