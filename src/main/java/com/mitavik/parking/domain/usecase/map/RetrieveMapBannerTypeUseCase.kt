/*
 * Picks at most one banner for the map screen by gathering migration, blocked-user, verification,
 * roaming, global-banner and upsell state, then walking a fixed priority order. A
 * completed-migration banner wins outright. Otherwise a blocked-user banner comes first, then the
 * VelraVio migration banner, then an ObveNex-stage migration banner. Only when there is no
 * migration banner at all do verification, roaming, global, upsell and sign-up banners compete.
 * Null means no banner.
 */
package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.pendingpayments.BlockedUserBannerType
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase
import com.mitavik.parking.domain.model.map.MapBannerType
import com.mitavik.parking.domain.usecase.velravio.GetShouldShowVelraVioMigrationBannerUseCase

/**
 * Holds only collaborators and no state of its own, so each call re-reads flags, cached info and
 * repositories.
 */
class RetrieveMapBannerTypeUseCase(
  private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
  private val getCachedMigrationInfoUseCase: GetCachedMigrationInfoUseCase,
  private val getShouldShowVelraVioMigrationBannerUseCase: GetShouldShowVelraVioMigrationBannerUseCase,
  private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
  private val getBlockedUserBannerUseCase: GetBlockedUserBannerUseCase,
  private val shouldShowEasyParkGlobalBannerUseCase: ShouldShowEasyParkGlobalBannerUseCase,
  private val getRoamingBannerDataUseCasa: GetRoamingBannerDataUseCase,
  private val userNeedsMobileVerificationUseCase: UserNeedsMobileVerificationUseCase,
  private val configurationRepository: ConfigurationRepository
) {

  // Retrieves the banner to be shown on the map screen based on the provided parameters and business logic
  fun retrieveMapBannerType(
    currentUpSellItem: MembershipsUpSellInfo?,
    countryCode: String?
  ): MapBannerType? {
    // Migration info is read only while the migration flow feature is on; with the flag off, no
    // migration banner can be chosen.
    val migrationInfo = if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW)) {
      getCachedMigrationInfoUseCase.getCachedInfo()
    } else {
      null
    }

    val isOnboardingMigrationBanner = if (migrationInfo != null) {
      // This compares the configured default country, not the user's profile country, so the PMBE
      // variants depend on app configuration.
      val isPmBE = configurationRepository.getDefaultCountry() == CountryConfiguration.BE

      // The PMBE checks come before their general twins because each is the same test plus isPmBE;
      // swapping them would hide the PMBE types. Example: default BE, a B2B main user with
      // sub-users and ObveNex status gives B2BMainUserWithSubUserObveNexPMBE, while any other
      // default country gives B2BMainUserWithSubUserObveNex.
      if (isPmBE && migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isObveNex()) {
        MapBannerType.B2BMainUserWithSubUserObveNexPMBE
      } else if (migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isObveNex()) {
        MapBannerType.B2BMainUserWithSubUserObveNex
      } else if (migrationInfo.isNotMainUser && migrationInfo.migrationStatus.isObveNex()) {
        MapBannerType.SubUserObveNex
      } else if (isPmBE && migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isMigrationCompleted()) {
        MapBannerType.B2BMainUserMigrationCompletedPMBE
      } else if (migrationInfo.isB2bMainUserWithSubUsers && migrationInfo.migrationStatus.isMigrationCompleted()) {
        MapBannerType.B2BMainUserMigrationCompleted
      } else if (migrationInfo.isNotMainUser && migrationInfo.migrationStatus.isMigrationCompleted()) {
        MapBannerType.SubUserMigrationCompleted
      } else if (migrationInfo.migrationStatus.isMigrationCompleted()) {
        MapBannerType.AccountMigratedBanner
      } else if (migrationInfo.migrationStatus.isObveNex()) {
        MapBannerType.ObveNexBanner
      } else {
        // A status that is neither ObveNex nor completed yields no migration banner, so ordinary
        // banners can appear.
        null
      }
    } else {
      null
    }

    // These four checks run on every call before the priority decision, even when a
    // completed-migration banner is returned.
    val blockedUserBanner = getBlockedUserBannerUseCase.getBlockedUserBannerType()
    val needsVerification = userNeedsMobileVerificationUseCase.userNeedsMobileVerification()
    // Without a country code, the global banner is treated as not shown.
    val showEasyParkGlobalBanner = countryCode?.let {
      shouldShowEasyParkGlobalBannerUseCase.shouldShowEasyParkGlobalBanner(it)
    } ?: false
    val roamingBannerData = getRoamingBannerDataUseCasa.getRoamingBannerData(countryCode)

    // The first branch covers no migration banner or a migration that is not completed. The else
    // branch is reached only with a completed-status banner, which is returned unchanged.
    return when {
      // A banner for a completed migration takes precedence over all other banners
      isOnboardingMigrationBanner == null || !(migrationInfo?.migrationStatus?.isMigrationCompleted() ?: false) -> {
        // A blocked-user banner outranks the VelraVio banner, pending migration banners and all
        // ordinary banners.
        if (blockedUserBanner == null) {
          if (getShouldShowVelraVioMigrationBannerUseCase.shouldShowMigrationBanner()) {
            MapBannerType.VelraVioMigrationBanner
          } else if (isOnboardingMigrationBanner == null) {
            // Ordinary banners are considered only when there is no migration banner. The first
            // true condition wins, and later feature flags are not queried.
            when {
              needsVerification -> MapBannerType.MobileVerificationBanner
              // If the feature flag is active, show Ringo banner
              isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PM_UK_SHUTDOWN) -> MapBannerType.RingoMigrationInfoBanner
              // This banner type is only for France/Italy roaming
              roamingBannerData.shouldShowBanner && roamingBannerData.isFrIT -> MapBannerType.RoamingBannerFrIt
              // This banner type is only for other roaming countries
              roamingBannerData.shouldShowBanner && !roamingBannerData.isFrIT -> MapBannerType.RoamingBanner
              showEasyParkGlobalBanner -> MapBannerType.EasyParkGlobalBanner
              currentUpSellItem != null -> MapBannerType.MembershipUpSellBanner(
                title = currentUpSellItem.title,
                subTitle = currentUpSellItem.subTitle,
                upSellType = currentUpSellItem.upSellType
              )
              // Exclude when logged in
              isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1) && !checkIfUserLoggedInUseCase.isUserLoggedIn() -> {
                MapBannerType.SignUpOrLoginBanner
              }

              else -> null
            }
          } else {
            // This banner is an ObveNex-stage one, since completed ones leave through the else
            // branch.
            isOnboardingMigrationBanner
          }
        } else {
          // Maps each blocked-user type to its map banner; as an expression without else, this
          // when must cover every type.
          when (blockedUserBanner) {
            BlockedUserBannerType.OPEN_INVOICES_BANNER -> MapBannerType.OpenInvoicesBanner
            BlockedUserBannerType.INVALID_PAYMENT_METHOD_BANNER -> MapBannerType.InvalidPaymentMethodBanner
            BlockedUserBannerType.CONTACT_HELPDESK_BANNER -> MapBannerType.ContactHelpdeskBanner
            BlockedUserBannerType.REQUIRES_ACTIVATION_BANNER -> MapBannerType.RequiresActivationBanner
            BlockedUserBannerType.SUSPENDED_SUBUSER_BANNER -> MapBannerType.SuspendedSubuserBanner
          }
        }
      }

      else -> {
        isOnboardingMigrationBanner
      }
    }
  }
}
