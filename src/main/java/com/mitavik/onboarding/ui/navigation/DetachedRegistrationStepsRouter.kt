/*
 * Builds intents for detached registration: one root intent chosen by root type, and a list of
 * step intents from a registration model. Either result may be null.
 */
package com.mitavik.onboarding.ui.navigation

import android.content.Intent
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationRootType

interface DetachedRegistrationStepsRouter {

    fun buildRootIntent(
        detachedRegistrationRootType: DetachedRegistrationRootType
    ): Intent?

    fun buildRegistrationStepIntents(
        detachedRegistrationModel: DetachedRegistrationModel
    ): List<Intent>?
}
