package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase

/**
 * Decides whether the roaming banner shows and whether the France/Italy variant applies.
 */
class GetRoamingBannerDataUseCase(
  private val configurationRepository: ConfigurationRepository,
  private val getActiveAccountUseCase: GetActiveAccountWithUserProfileUseCase
) {

  companion object {
    private val FR_IT = listOf("fr", "it")
  }

  /**
   * Factory method to create RoamingBannerData based on current environment and state
   */
  @Suppress("NestedBlockDepth")
  fun getRoamingBannerData(isoCountryCode: String?): RoamingBannerData {
    return if (isoCountryCode != null) {
      // split always yields at least one element, so an empty setting becomes one blank entry that
      // matches only a blank code.
      val countryCodes = configurationRepository.crossBorderParkingCountryCodes.split(",").takeIf { it.isNotEmpty() }

      if (countryCodes != null) {
        val currentCountryConfiguration = CountryConfiguration.fromCountryCode(getActiveAccountUseCase.getActiveAccountWithUserProfile()?.userProfile?.country)

        // True only when the profile country resolves, the code differs from both of its codes
        // (case-insensitive) and is in the list. Example: list " FR,it", code "IT", profile
        // resolving to another country gives true.
        val isRoamingCountry = currentCountryConfiguration != null &&
          !isoCountryCode.equals(currentCountryConfiguration.countryAbbreviation, true) &&
          !isoCountryCode.equals(currentCountryConfiguration.iso3166CountryCode, true) &&
          countryCodes
            .map { it.trim().lowercase() }
            .contains(isoCountryCode.lowercase())

        // Computed independently of roaming, so it can be true while shouldShowBanner is false.
        val isFrIT = FR_IT.map { it.trim().lowercase() }.contains(isoCountryCode.lowercase())

        RoamingBannerData(shouldShowBanner = isRoamingCountry, isFrIT = isFrIT)
      } else {
        RoamingBannerData(shouldShowBanner = false, isFrIT = false)
      }
    } else {
      // A null country code never shows the banner.
      RoamingBannerData(shouldShowBanner = false, isFrIT = false)
    }
  }

  /**
   * <p>Data class to encapsulate the logic for showing roaming banner</p>
   *
   * @param shouldShowBanner true if roaming banner should be displayed, false otherwise
   * @param isFrIT true if country is France or Italy, false otherwise
   */
  data class RoamingBannerData(
    val shouldShowBanner: Boolean,
    val isFrIT: Boolean
  )
}
