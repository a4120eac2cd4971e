/*
 * Maps a domain blocked-user banner type to an account banner model, and then maps that model to
 * the shared BannerUiModel, whose text is resolved through an Android Context.
 */
package com.mitavik.account.ui.models.bottomnavigationbar

import android.content.Context
import com.mitavik.core.domain.models.pendingpayments.BlockedUserBannerType
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.utils.resolveText

/**
 * The when has no else branch, so adding a BlockedUserBannerType constant fails to compile until
 * it gets a case here. Only the helpdesk banner keeps phoneNumber, and every other branch drops
 * it.
 */
fun BlockedUserBannerType.toAccountBannerUiModel(phoneNumber: String?): AccountBannerUiModel {
    return when (this) {
        BlockedUserBannerType.OPEN_INVOICES_BANNER -> {
            AccountBannerUiModel.OpenInvoicesBanner
        }
        BlockedUserBannerType.INVALID_PAYMENT_METHOD_BANNER -> {
            AccountBannerUiModel.InvalidPaymentMethodBanner
        }
        BlockedUserBannerType.CONTACT_HELPDESK_BANNER -> {
            AccountBannerUiModel.ContactHelpdeskBanner(phoneNumber)
        }
        BlockedUserBannerType.REQUIRES_ACTIVATION_BANNER -> {
            AccountBannerUiModel.RequiresActivationBanner
        }
        BlockedUserBannerType.SUSPENDED_SUBUSER_BANNER -> {
            AccountBannerUiModel.SuspendedSubUserBanner
        }
    }
}

/**
 * Title and message are resolved with the given context before the banner is built.
 */
fun AccountBannerUiModel.toBannerUiModel(context: Context): BannerUiModel {
    val resolvedTitle = title.resolveText(context)
    val resolvedMessage = message.resolveText(context)

    // The resolved message becomes the body, and the dismissible flag decides whether the chevron
    // is shown.
    return BannerUiModel(
        attention = this.attention,
        messageType = this.type,
        body = resolvedMessage,
        title = resolvedTitle,
        icon = iconResId,
        iconTint = iconColorResId,
        isChevronDisplayed = this.dismissible,
        iconPosition = this.iconPosition
    )
}
