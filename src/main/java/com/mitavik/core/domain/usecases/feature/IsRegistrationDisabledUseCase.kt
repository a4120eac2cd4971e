/*
 * Reports whether registration is blocked, which can only be true while DISABLE_BE_REGISTRATION is
 * enabled. A non-blank country code must also match the BE ISO 3166 code. Otherwise the answer
 * rests on the supplier id held by the ConfigurationRepository.
 */
package com.mitavik.core.domain.usecases.feature

import androidx.annotation.VisibleForTesting
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.ConfigurationRepository

class IsRegistrationDisabledUseCase(
    @VisibleForTesting
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    fun isRegistrationDisabled(countryCode: String?): Boolean {
        val isBeRegistrationDisabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_BE_REGISTRATION)

        // Null, empty and whitespace-only codes all take the supplier-id branch.
        return if (!countryCode.isNullOrBlank()) {
            isBeRegistrationDisabled && countryCode == CountryConfiguration.BE.iso3166CountryCode
        } else {
            // With no code, the configured supplier id is compared with the MITAVIK_BE
            // supplier code instead.
            isBeRegistrationDisabled && isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_BE_REGISTRATION) &&
                    configurationRepository.getSupplierId() == SupplierType.MITAVIK_BE.code
        }
    }
}
