/*
 * Immutable screen state for membership details. formattedPriceText, priceDescription and
 * extraDescription are nullable, while the list fields and labels are always set.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.presentation.utils.LabelText

data class MembershipDetailsUiModel(
    val title: LabelText,
    val subTitle: LabelText,
    val formattedPriceText: String?,
    val priceDescription: LabelText?,
    val description: List<LabelText>,
    val extraDescription: List<String>?,
    val membershipIconType: MembershipIconType,
    val footerDescription: List<LabelText>,
    val actionButtonText: LabelText
)
