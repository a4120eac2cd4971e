/*
 * Keeps a configuration repository in a private property; the class declares no other members.
 */
package com.mitavik.core.domain.usecases.licenseplate

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetSupportedLicensePlateCountryUseCase(
    private val configurationRepository: ConfigurationRepository
)
{
}
