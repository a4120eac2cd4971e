/*
 * Picks which search bar text variant to show, based on configuration. The brand is checked first,
 * then the default country. The reservation-plan use case is consulted only for countries other
 * than UK. Brand and country are read from the repository on every call, so a configuration change
 * affects the next result.
 */
package com.mitavik.parking.domain.usecase.searchexperiment

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.parking.domain.model.search.SearchBarTextType
import com.mitavik.parking.domain.usecase.parking.ShouldShowSearchBarReservationPlanUseCase

class RetrieveSearchBarTextTypeUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val shouldShowSearchBarReservationPlanUseCase: ShouldShowSearchBarReservationPlanUseCase,
) {
    fun retrieveSearchBarTextType(): SearchBarTextType {
        // Brand is checked first, so the QUAVEMEX text wins over any country.
        if (configurationRepository.getBrand() == Brand.QUAVEMEX) {
            return SearchBarTextType.SearchBarTextPN
        }

        // UK always gets its own text, whatever the reservation-plan flag says.
        return when (configurationRepository.getDefaultCountry()) {
            CountryConfiguration.UK -> {
                SearchBarTextType.SearchBarTextUK
            }
            else -> {
                // Any other country shows the reservation text only when the plan flag is true,
                // and the default text otherwise.
                if (shouldShowSearchBarReservationPlanUseCase.shouldShowSearchBarReservationPlan()) {
                    SearchBarTextType.SearchBarTextReservation
                } else {
                    SearchBarTextType.SearchBarTextDefault
                }
            }
        }
    }
}
