/*
 * Wraps a single reactivate-client deep link so it travels as an Extras value.
 */
package com.mitavik.onboarding.ui.authentication.extras

import com.mitavik.core.presentation.Extras
import com.mitavik.onboarding.domain.model.ReactivateClientDeepLink

data class ReactivateClientExtras(
    val deepLink: ReactivateClientDeepLink
): Extras()
