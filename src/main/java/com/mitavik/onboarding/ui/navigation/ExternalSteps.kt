package com.mitavik.onboarding.ui.navigation

import android.content.Intent

/**
 * The step intents that leave the onboarding module; implementers decide what each step opens.
 */
interface ExternalSteps {
    val countrySelectionIntent: Intent
    val parkingIntent: Intent
    val activityIntent: Intent
    val accountIntent: Intent
    val pendingPaymentsIntent: Intent
    val phoneNumberVerificationIntent: Intent
    val licensePlateRecognitionInfoIntent: Intent
    val migrationLandingIntent: Intent
    val migrationConfirmationIntent: Intent
}
