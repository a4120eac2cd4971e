package com.mitavik.onboarding.ui.registration.countryselection

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.Extras

/**
 * The screen's start inputs; by default there is no detached registration model and it is not in
 * the sign-up flow.
 */
data class CountrySelectionExtras(
    val detachedRegistrationModel: DetachedRegistrationModel? = null,
    val isLaunchedForSignUpFlow: Boolean = false
) : Extras()
