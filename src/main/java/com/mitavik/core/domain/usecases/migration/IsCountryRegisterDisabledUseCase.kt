/*
 * Decides whether registration is disabled for a country code. It matches the code against four
 * country abbreviations and reads that country's feature flag. The match is exact string equality.
 * Any code that equals none of the four abbreviations, null included, yields false, so
 * registration stays enabled. IsRegisterDisabledUseCase and
 * IsSelectedCountryRegisterDisabledUseCase both rely on this mapping.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class IsCountryRegisterDisabledUseCase(private val isFeatureEnableUseCase: IsFeatureEnableUseCase) {
    fun isCountryRegisterDisabled(countryCode: String?): Boolean {
        return when (countryCode) {
            CountryConfiguration.DE.countryAbbreviation -> isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_REGISTRATION_FLOW_GERMANY)
            CountryConfiguration.AT.countryAbbreviation -> isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_REGISTRATION_FLOW_AUSTRIA)
            CountryConfiguration.SW.countryAbbreviation -> isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_REGISTRATION_FLOW_SWITZERLAND)
            CountryConfiguration.FR.countryAbbreviation -> isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_REGISTRATION_FLOW_FRANCE)
            else -> false
        }
    }
}
