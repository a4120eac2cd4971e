/*
 * Screen input read by FrontDeskViewModel.processExtras; the defaults describe a first start with
 * no detached model and no account requirement.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.Extras

data class FrontDeskExtras(
    val detachedRegistrationModel: DetachedRegistrationModel? = null,
    val velraVioAvailable: Boolean = false,
    val isAccountRequiredToProceed: Boolean = false,
    val isFirstStart: Boolean = true,
    val selectedCountry: String? = null
) : Extras()
