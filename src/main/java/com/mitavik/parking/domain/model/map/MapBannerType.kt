/*
 * Lists every banner as a closed set under one sealed class, so a when over MapBannerType can be
 * exhaustive without an else branch. Only MembershipUpSellBanner carries data; every other case is
 * a stateless singleton object, compared by identity.
 */
package com.mitavik.parking.domain.model.map

import com.mitavik.core.domain.models.upsell.UpSellType

/*
    * Represents the banner to show to a user.
 */
sealed class MapBannerType {
    object ObveNexBanner : MapBannerType()
    object VelraVioMigrationBanner : MapBannerType()
    object AccountMigratedBanner : MapBannerType()

    object EasyParkGlobalBanner : MapBannerType()

    object RoamingBanner : MapBannerType()
    object RoamingBannerFrIt : MapBannerType()

    object SubUserMigrationCompleted : MapBannerType()
    object SubUserObveNex : MapBannerType()

    object SignUpOrLoginBanner : MapBannerType()

    object B2BMainUserMigrationCompleted : MapBannerType()
    object B2BMainUserMigrationCompletedPMBE : MapBannerType()
    object B2BMainUserWithSubUserObveNex : MapBannerType()
    object B2BMainUserWithSubUserObveNexPMBE : MapBannerType()
    object InvalidPaymentMethodBanner:MapBannerType()

    object MobileVerificationBanner : MapBannerType()

    object ContactHelpdeskBanner : MapBannerType()

    object RequiresActivationBanner : MapBannerType()

    object SuspendedSubuserBanner : MapBannerType()

    /**
     * Being a data class, two instances with equal title, subTitle and upSellType are equal.
     */
    data class MembershipUpSellBanner(val title: String, val subTitle:String, val upSellType:UpSellType) : MapBannerType()

    object OpenInvoicesBanner : MapBannerType()

    object RingoMigrationInfoBanner : MapBannerType()
}
