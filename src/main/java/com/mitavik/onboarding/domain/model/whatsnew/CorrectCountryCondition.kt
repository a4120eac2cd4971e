/*
 * Activation condition holding a list of supported country configurations.
 */
package com.mitavik.onboarding.domain.model.whatsnew

import com.mitavik.core.domain.CountryConfiguration

data class CorrectCountryCondition(
    val supportedCountries: List<CountryConfiguration>,
) : ActivationCondition
