/*
 * Launch inputs for processExtras; the defaults describe a fresh start, not opened from splash,
 * with no detached registration.
 */
package com.mitavik.onboarding.ui.registration.obvatec

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.Extras

internal data class ObvaTecFrontDeskExtras(
    val isFromSplash: Boolean = false,
    val isFirstStart: Boolean = true,
    val detachedRegistrationModel: DetachedRegistrationModel? = null
) : Extras()
