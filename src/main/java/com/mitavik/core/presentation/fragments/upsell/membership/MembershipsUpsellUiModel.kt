/*
 * Builds the banner content for a membership upsell. The upsell source picks a subclass that sets
 * the tint, while the icon, attention level, message type and enabled flag are the same for every
 * subclass.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import androidx.annotation.ColorRes
import com.mitavik.core.R
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.presentation.customview.banner.BannerView

sealed class MembershipsUpsellUiModel(
    title: String,
    body: String,
    @ColorRes val colorRes: Int? = R.color.accentParking
) {

    abstract val title: String
    abstract val body: String

    /**
     * Passes accentBrand in place of the base default colour.
     */
    data class ReservationMembershipsUpsellUiModel(
        override val title: String,
        override val body: String,
    ) : MembershipsUpsellUiModel(title, body, R.color.accentBrand)

    data class DefaultMembershipsUpsellUiModel(
        override val title: String,
        override val body: String,
    ) : MembershipsUpsellUiModel(title, body)

    val attention = BannerView.BannerAttention.UPSELL
    val messageType = BannerView.BannerMessageType.INFO
    val iconRes: Int? = R.drawable.ic_premium_package_crown_2_colour
    val enabled = true

    companion object {
        fun MembershipsUpSellInfo.toMembershipsUpsellUiModel(upSellSource: UpSellSource): MembershipsUpsellUiModel =
            when (upSellSource) {
                // Only RESERVATION_DETAIL gets the accentBrand tint, and every other source falls
                // back to accentParking; the subTitle from the info becomes the body.
                UpSellSource.RESERVATION_DETAIL -> ReservationMembershipsUpsellUiModel(title, subTitle)
                else -> DefaultMembershipsUpsellUiModel(title, subTitle)
            }
    }
}
