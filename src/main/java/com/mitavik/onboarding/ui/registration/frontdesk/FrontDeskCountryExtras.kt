/*
 * Screen input carrying only an optional selected country, null by default.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

import com.mitavik.core.presentation.Extras

data class FrontDeskCountryExtras(
    val selectedCountry: String? = null
) : Extras()
