/*
 * Bundles a detached registration model with a flag for whether sign-up is displayed, as one
 * Extras value.
 */
package com.mitavik.onboarding.ui.authentication.extras

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.Extras

data class DetachedRegistrationExtras(
    val detachedRegistrationModel: DetachedRegistrationModel,
    val isSignUpDisplayed: Boolean
): Extras()
