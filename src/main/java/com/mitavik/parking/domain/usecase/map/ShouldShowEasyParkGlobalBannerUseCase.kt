package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase

/**
 * Uses the same rule as the roaming banner, but reads the country list from getGlobalBannerCountryCodes.
 */
class ShouldShowEasyParkGlobalBannerUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val getActiveAccountUseCase: GetActiveAccountWithUserProfileUseCase
) {

  /**
   * Determines if the EasyPark global banner should be displayed based on the user's country.
   *
   * @param countryCode The ISO country code of the user
   * @return Boolean indicating whether the EasyPark global banner should be displayed
   */
  fun shouldShowEasyParkGlobalBanner(countryCode: String): Boolean {
    val countryCodes = configurationRepository.getGlobalBannerCountryCodes().split(",").takeIf { it.isNotEmpty() }
      ?: return false
    val currentCountryConfiguration = CountryConfiguration.fromCountryCode(getActiveAccountUseCase.getActiveAccountWithUserProfile()?.userProfile?.country)

    // False when the profile country does not resolve, or the code matches the user's own country
    // in either form.
    return currentCountryConfiguration != null &&
      !countryCode.equals(currentCountryConfiguration.countryAbbreviation, true) &&
      !countryCode.equals(currentCountryConfiguration.iso3166CountryCode, true) &&
      countryCodes
        .map { it.trim().lowercase() }
        .contains(countryCode.lowercase())
  }
}
