/*
 * Turns the upsell extras into a banner: it checks them, keeps the info and source, publishes a
 * DisplayMembershipInfo event for the fragment and records that the banner was shown.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipsUpsellUiModel.Companion.toMembershipsUpsellUiModel
import javax.inject.Inject

class MembershipUpsellViewModel @Inject constructor(
    @Suppress("UnusedPrivateMember")
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager
) : BaseViewModel() {

    val events = MutableLiveData<MembershipUpSellEvent>()

    /**
     * Both are set only in onExtrasReceived; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var membershipsUpSellInfo: MembershipsUpSellInfo
    lateinit var upSellSource: UpSellSource

    override fun onExtrasReceived(extras: Extras?) {
        // Any other Extras type, or null, fails fast with IllegalArgumentException, as does a null
        // membershipsUpSellInfo.
        if (extras !is UpSellExtras) {
            throw IllegalArgumentException("UpSellExtras are required")
        }
        membershipsUpSellInfo = extras.membershipsUpSellInfo
            ?: throw IllegalArgumentException("MembershipsUpSellInfo is required")
        upSellSource = extras.upSellSource
        events.setValue(
            MembershipUpSellEvent.DisplayMembershipInfo(
                membershipsUpSellInfo
                    .toMembershipsUpsellUiModel(upSellSource)
                    .mapToMembershipUpSellBannerUiModel()
            )
        )
        // Example: extras from RESERVATION_DETAIL yield a banner tinted accentBrand, and that same
        // source is what analytics records.
        membershipUpSellAnalyticsManager.trackBannerShown(
            type = membershipsUpSellInfo.upSellType,
            source = upSellSource
        )
    }
}

/**
 * Arguments are positional, so their order must follow the BannerUiModel constructor; body comes
 * before title here.
 */
private fun MembershipsUpsellUiModel.mapToMembershipUpSellBannerUiModel() = BannerUiModel(
    attention,
    messageType,
    body,
    title,
    iconRes,
    colorRes,
    enabled
)
