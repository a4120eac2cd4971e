/*
 * Implements onboarding's ExternalSteps by building intents to screens in the account, activity,
 * parking and onboarding modules from the stored context. Every property is a computed getter, so
 * each read builds a new Intent, and flags one caller adds do not carry over to the next read.
 */
package com.mitavik.integration.onboarding

import android.content.Context
import android.content.Intent
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.onboarding.ui.navigation.ExternalSteps
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity

class MitavikExternalSteps(
    private val context: Context
) : ExternalSteps {
    /**
     * Shares MigrationActivity with the landing intent below and differs only in the entry point
     * passed.
     */
    override val migrationConfirmationIntent: Intent
        get() = MigrationActivity.createIntent(
            context,
            MigrationActivity.EntryPoint.MIGRATION_CONFIRMATION
        )
    override val migrationLandingIntent: Intent
        get() = MigrationActivity.createIntent(context, MigrationActivity.EntryPoint.LANDING)

    override val activityIntent: Intent get() = ActivityActivity.createIntent(context, null)
    override val licensePlateRecognitionInfoIntent: Intent
        get() = Intent(context, LicensePlateRecognitionInfoActivity::class.java)
    override val pendingPaymentsIntent: Intent get() = PendingPaymentsActivity.newIntent(context)

    /**
     * Always opens phone verification in its login flow.
     */
    override val phoneNumberVerificationIntent: Intent
        get() = PhoneNumberVerificationActivity.createIntent(
            context,
            isLoginFlow = true
        )
    /**
     * addFlags ORs into whatever AccountActivity.getIntent already set. It adds CLEAR_TASK on top
     * of the CLEAR_TOP and SINGLE_TOP pair used by the router's account intent.
     */
    override val accountIntent: Intent
        get() = AccountActivity.getIntent(context).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    override val parkingIntent: Intent
        get() = ParkingActivity.createIntent(context)

    /**
     * Built from the class alone, with no extras.
     */
    override val countrySelectionIntent: Intent
        get() = Intent(context, CountrySelectionActivity::class.java)
}
