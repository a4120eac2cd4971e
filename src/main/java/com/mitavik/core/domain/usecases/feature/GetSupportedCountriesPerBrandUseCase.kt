package com.mitavik.core.domain.usecases.feature

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand

/**
 * Use case that returns the corresponding countryConfiguration for each Brand
 */
class GetSupportedCountriesPerBrandUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Retrieves the country configuration based on the current brand and release type.
     *
     * @param isExtended selector to choose between release and extended versions.
     * @return appropriate CountryConfiguration for the given brand and version.
     */
    fun getSupportedCountriesPerBrand(isExtended: Boolean): List<CountryConfiguration> {
        // The when has no else branch, so a new Brand value will not compile until it is mapped
        // here.
        return when (configurationRepository.getBrand()) {
            Brand.MITAVIK ->
                if (isExtended)
                    listOf(CountryConfiguration.NL, CountryConfiguration.BE)
                else
                    listOf(CountryConfiguration.NL, CountryConfiguration.BE)
            Brand.PARK_LINE -> listOf(CountryConfiguration.NL)
            Brand.STADSPARKEREN -> listOf(CountryConfiguration.NL)
            Brand.QUAVEMEX -> listOf(CountryConfiguration.AT,
                                    CountryConfiguration.FR,
                                    CountryConfiguration.DE,
                                    CountryConfiguration.SW)
        }
    }
}
