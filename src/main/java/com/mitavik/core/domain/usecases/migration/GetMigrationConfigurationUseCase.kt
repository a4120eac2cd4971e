/*
 * Assembles the configuration used to confirm a migration: a store deep link, a package name and
 * an account portal link, each chosen by application mode, plus a utilities link chosen by
 * country. When the current account has a refresh token, the account portal link carries it as a
 * query parameter. The four values are passed to MigrationConfirmationConfiguration by position,
 * so their order must match its constructor.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.migration.MigrationConfirmationConfiguration
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.repository.configuration.ApplicationMode

class GetMigrationConfigurationUseCase internal constructor(
  private val configurationRepository: ConfigurationRepository,
  private val accountRepository: AccountRepository,
  private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase
) {

  fun getConfiguration() : MigrationConfirmationConfiguration {
    // The store link and the package name use the same grouping: only PRE_PRODUCTION and
    // PRODUCTION get the production values.
    val storeGoogle = when (configurationRepository.getApplicationMode()) {
      ApplicationMode.UNDEFINED, ApplicationMode.TEST, ApplicationMode.SIT, ApplicationMode.PROXY, ApplicationMode.MANUAL -> { STAGING_STORE_DEEPLINK }
      ApplicationMode.PRE_PRODUCTION, ApplicationMode.PRODUCTION -> { PRODUCTION_STORE_DEEPLINK }
    }

    // The application mode is read again for each of the three choices rather than once.
    val epPackageName = when (configurationRepository.getApplicationMode()) {
      ApplicationMode.UNDEFINED, ApplicationMode.TEST, ApplicationMode.SIT, ApplicationMode.PROXY, ApplicationMode.MANUAL -> { STAGING_EP_PACKAGE_NAME }
      ApplicationMode.PRE_PRODUCTION, ApplicationMode.PRODUCTION -> { PRODUCTION_EP_PACKAGE_NAME }
    }

    val accountPortalLinkBuilder = StringBuilder()
    // The portal grouping differs from the store grouping: TEST has its own link, while UNDEFINED,
    // PROXY and MANUAL fall back to the SIT link.
    accountPortalLinkBuilder.append(
      when (configurationRepository.getApplicationMode()) {
        ApplicationMode.UNDEFINED, ApplicationMode.SIT, ApplicationMode.PROXY, ApplicationMode.MANUAL -> { ACCOUNT_PORTAL_SIT_LINK }
        ApplicationMode.TEST -> { ACCOUNT_PORTAL_TEST_LINK }
        ApplicationMode.PRE_PRODUCTION -> { ACCOUNT_PORTAL_PREPROD_LINK }
        ApplicationMode.PRODUCTION -> { ACCOUNT_PORTAL_PRODUCTION_LINK }
      }
    )
    // Example: in PRODUCTION with refresh token abc, the link becomes
    // ACCOUNT_PORTAL_PRODUCTION_LINK followed by ?t=abc. With no account or no token, the bare
    // link is used.
    accountRepository.getCurrentAccount()?.refreshToken?.let { refreshToken ->
      accountPortalLinkBuilder.append("?t=$refreshToken")
    }
    val accountPortalLink = accountPortalLinkBuilder.toString()

    val utilitiesEpLink =
      when(getCountryConfigurationUseCase.getCountryConfiguration()) {
        CountryConfiguration.AT -> { UTILITIES_EP_LINK_AT }
        CountryConfiguration.DE -> { UTILITIES_EP_LINK_DE }
        CountryConfiguration.FR -> { UTILITIES_EP_LINK_FR }
        CountryConfiguration.SW -> { UTILITIES_EP_LINK_SW }
        // NL, BE and UK have no link of their own and reuse the DE link.
        CountryConfiguration.NL, CountryConfiguration.BE, CountryConfiguration.UK -> { UTILITIES_EP_LINK_DE }
      }

    return MigrationConfirmationConfiguration(storeGoogle, epPackageName, accountPortalLink, utilitiesEpLink)
  }

  companion object {
    private const val MAX_TIME = 15_000
    private const val PRODUCTION_STORE_DEEPLINK = "https://invite.partner-app.example/store"
    private const val STAGING_STORE_DEEPLINK = "https://invite-demo.partner-app.example/store"
    private const val PRODUCTION_EP_PACKAGE_NAME = "net.easypark.android"
    private const val STAGING_EP_PACKAGE_NAME = "net.easypark.android.debug"
    private const val ACCOUNT_PORTAL_TEST_LINK =
      "https://accountpages.test.portal-service.example/transfer"
    private const val UTILITIES_EP_LINK_DE =
      "https://www.garages-de.example/"
    private const val UTILITIES_EP_LINK_AT = "https://www.garages-at.example/"
    private const val UTILITIES_EP_LINK_SW = "https://www.garages-de.example/"
    private const val UTILITIES_EP_LINK_FR = "https://www.garages-de.example/"
    private const val ACCOUNT_PORTAL_SIT_LINK =
      "https://accountpages.sit.portal-service.example/transfer"
    private const val ACCOUNT_PORTAL_PREPROD_LINK =
      "https://accountpages.preprod.portal-service.example/transfer"
    private const val ACCOUNT_PORTAL_PRODUCTION_LINK =
      "https://account.portal-service.example/transfer"
  }
}
