/*
 * Builds the locations info URL for the current registration country. The country configuration is
 * read again on every call and handed to CoreUrls, which forms the string.
 */
package com.mitavik.onboarding.domain.usecase.services

import com.mitavik.core.network.CoreUrls
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase

class GetLocationsInfoUrlUseCase(
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
) {
    fun getLocationsInfoUrl(): String {
        val configuration = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
        return CoreUrls.getLocationsInfoUrl(configuration)
    }
}
