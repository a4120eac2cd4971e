/*
 * Holds launch flags for the consent view model. Both default to false and are mutable, so the
 * activity can fill them in after construction.
 */
package com.mitavik.onboarding.ui.registration.talvebex

import com.mitavik.core.presentation.Extras

data class UserConsentExtras(
    var isTriggeredOutOfRegistrationFlow: Boolean = false,
    var goToActivity: Boolean = false,
) : Extras()
