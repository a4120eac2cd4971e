package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.AvailableCountriesMapper

/**
 * The countries whose licence plates the app knows without asking the backend.
 */
class GetLocalCountryVrnsUseCase {
    operator fun invoke(): List<CountryVrn> = AvailableCountriesMapper.getDefaultCountries()
}
