/*
 * Immutable description of one banner's look and content: attention level, message type and body
 * are required, while title, icon, tint, chevron, close button, icon side and appearance animation
 * have defaults.
 */
package com.mitavik.core.presentation.customview.banner

import com.mitavik.core.presentation.customview.banner.BannerView.BannerAttention
import com.mitavik.core.presentation.customview.banner.BannerView.BannerIconPosition
import com.mitavik.core.presentation.customview.banner.BannerView.BannerMessageType

/**
 * The internal constructor means only code in this module can create instances.
 */
data class BannerUiModel internal constructor(
    val attention: BannerAttention,
    val messageType: BannerMessageType,
    val body: String,
    val title: String? = null,
    val icon: Int? = null,
    val iconTint: Int? = null,
    val isChevronDisplayed: Boolean = false,
    val isCloseDisplayed: Boolean = false,
    val iconPosition: BannerIconPosition = BannerIconPosition.LEFT,
    val isAppearanceAnimated: Boolean = false,
)
