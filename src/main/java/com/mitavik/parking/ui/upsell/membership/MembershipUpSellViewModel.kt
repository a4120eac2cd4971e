package com.mitavik.parking.ui.upsell.membership

import androidx.lifecycle.MutableLiveData

import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.parking.ui.model.upsell.MembershipsUpSellUiModel
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras

/**
 * Builds the banner content from the up-sell extras and records that the banner was shown.
 */
class MembershipUpSellViewModel constructor(
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    internal val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager
) : BaseViewModel() {
    val events = MutableLiveData<MembershipUpSellEvent>()
    internal lateinit var membershipsUpSellInfo: MembershipsUpSellInfo

    override fun processExtras(extras: Extras) {
        // Any other Extras type fails fast. This screen cannot work without the up-sell data.
        val upSellExtras = extras as? ConfirmParkingExtras
            ?: throw IllegalArgumentException("ConfirmParkingExtras are required")
        // Set here before any read. A null upSellInfo or memberships throws, so the field is never
        // left unset after a successful call.
        membershipsUpSellInfo = upSellExtras.upSellInfo?.memberships
            ?: throw IllegalArgumentException("MembershipsUpSellInfo is required")

        val membershipsUpSellUiModel = MembershipsUpSellUiModel(
            title = membershipsUpSellInfo.title,
            subtitle = membershipsUpSellInfo.subTitle,
        )
        events.value = MembershipUpSellEvent.DisplayMembershipInfo(membershipsUpSellUiModel)
        // Tracked on every call, so each call counts as one more banner impression.
        membershipUpSellAnalyticsManager.trackBannerShown(membershipsUpSellInfo.upSellType, UpSellSource.PARKING_CONFIRMATION)
    }
}
