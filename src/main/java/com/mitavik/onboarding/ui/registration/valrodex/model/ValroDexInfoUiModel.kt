package com.mitavik.onboarding.ui.registration.valrodex.model

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.onboarding.domain.model.PricingItemInfo

/**
 * Everything the pricing confirmation screen shows; generalInfo is the list of PricingItemInfo
 * rows ValroDexGeneralAdapter renders.
 */
data class ValroDexInfoUiModel(
    val userName: String,
    val generalInfo: List<PricingItemInfo>,
    val extras: List<PriceBreakdownItemUIModel>,
    val footerText: LabelText,
    val paymentText: String,
    val country: CountryConfiguration
)
