/*
 * Maps each destination the bottom navigation bar can ask for to an Intent for an account,
 * parking, reservation, activity or onboarding screen. Every method builds a new Intent from the
 * Context given at construction and returns it without starting it. Five of them target an
 * activity class directly with no extras. The parking assistant, activity assistant and account
 * intents go through those screens' own factory methods, so any extras come from there.
 */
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

internal class BottomNavigationBarExternalSteps(private val context: Context) : com.mitavik.core.presentation.bottomnavigationbar.navigation.ExternalSteps {
    override fun getParkingRemindersIntent(): Intent {
        return Intent(context, ParkingRemindersActivity::class.java)
    }

    override fun getDorreNexResultIntent(): Intent {
        return Intent(context, DorreNexResultActivity::class.java)
    }

    override fun getDorreNexRegistrationResultIntent(): Intent {
        return Intent(context, DorreNexRegistrationResultActivity::class.java)
    }

    /**
     * The assistant action is nullable and is handed to createIntent unchanged.
     */
    override fun getParkingAssistantIntent(action: ParkingAssistantAction?): Intent {
        return ParkingActivity.createIntent(context = context, parkingAssistantAction = action)
    }

    override fun getReservationIntent(): Intent {
        return Intent(context, ReservationActivity::class.java)
    }

    override fun getParkingSingleIntervalRemindersIntent(): Intent {
        return Intent(context, ParkingSingleIntervalRemindersActivity::class.java)
    }

    override fun getActivityAssistantIntent(action: ActivityAssistantAction?): Intent {
        // As with the parking assistant, the nullable activity assistant action is forwarded
        // unchanged to ActivityActivity.createIntent.
        return ActivityActivity.createIntent(context = context, action = action)
    }

    override fun getAccountIntent(): Intent {
        // Uses AccountActivity's own getIntent factory rather than a bare class Intent.
        return AccountActivity.getIntent(context)
    }
}
