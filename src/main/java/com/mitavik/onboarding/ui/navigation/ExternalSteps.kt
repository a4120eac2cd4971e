package com.mitavik.onboarding.ui.navigation

import android.content.Intent

/**
 * Nine step intents exposed by position; implementers decide what each step opens.
 */
interface ExternalSteps {
    val firstStepIntent: Intent
    val secondStepIntent: Intent
    val thirdStepIntent: Intent
    val fourthStepIntent: Intent
    val fifthStepIntent: Intent
    val sixthStepIntent: Intent
    val seventhStepIntent: Intent
    val eighthStepIntent: Intent
    val ninthStepIntent: Intent
}
