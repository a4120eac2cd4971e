/*
 * Defines every banner the account screen can show as one sealed hierarchy, so code consuming a
 * banner can switch over it exhaustively. Each subtype fixes the values a BannerView-style banner
 * needs: attention category, message type, title and message text, an optional icon and colour,
 * whether it can be dismissed, and which side the icon sits on. All subtypes but one are singleton
 * objects with constant settings. ContactHelpdeskBanner is a data class instead, because it
 * carries a phone number that is inserted into its message text.
 */
package com.mitavik.account.ui.models.bottomnavigationbar

import com.mitavik.account.R
import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.core.presentation.customview.banner.BannerView.BannerAttention
import com.mitavik.core.presentation.customview.banner.BannerView.BannerIconPosition
import com.mitavik.core.presentation.customview.banner.BannerView.BannerMessageType
import com.mitavik.core.presentation.utils.LabelText

/**
 * Subtypes override only what differs from the defaults: no icon, icon on the left, and not
 * dismissible. So a subtype that omits dismissible, such as B2BSubUserObveNex or
 * RequiresActivationBanner, cannot be closed by the user. Any new banner must state dismissible =
 * true explicitly if closing it should be allowed.
 */
sealed class AccountBannerUiModel(
    val attention: BannerAttention,
    val type: BannerMessageType,
    val title: LabelText,
    val message: LabelText,
    val iconResId: Int? = null,
    val iconColorResId: Int? = null,
    val dismissible: Boolean = false,
    val iconPosition: BannerIconPosition = BannerIconPosition.LEFT,
) {

    /**
     * Hard-migration banner with a MIGRATION attention and INFO styling, built only from fixed
     * string resources. The user can dismiss it.
     */
    object ObveNexBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_hard_migration_message),
        dismissible = true
    )

    /**
     * Same settings as ObveNexBannerUiModel. Only the title and message switch to their _pm_be
     * string resources.
     */
    object ObveNexPMBEBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title_pm_be),
        message = LabelText.FromResource(R.string.parking_map_banner_hard_migration_message_pm_be),
        dismissible = true
    )

    /**
     * Soft-migration counterpart of the hard-migration banners above. It has the same
     * MIGRATION/INFO styling and is also dismissible.
     */
    object SoftMigrationBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.migration_banner_soft_migration_title),
        message = LabelText.FromResource(R.string.migration_banner_soft_migration_message),
        dismissible = true
    )

    /**
     * PMBE variant of SoftMigrationBannerUiModel, differing only in its _pm_be title and message.
     * B2BMainUserWithSubUserSoftMigrationPMBE below reuses exactly these two resources.
     */
    object SoftMigrationPMBEBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.migration_banner_soft_migration_title_pm_be),
        message = LabelText.FromResource(R.string.migration_banner_soft_migration_message_pm_be),
        dismissible = true
    )

    /**
     * Every banner here with the right-side weblink icon also sets dismissible to false. That rule
     * also holds for the PMBE variant, B2BMainUserWithSubUserSoftMigration and
     * B2BMainUserWithSubUserObveNex, so keep it in step when adding a similar banner.
     */
    object MigrationCompleteBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_post_migration_message),
        iconResId = R.drawable.ic_weblink,
        iconColorResId = R.color.migration_color_border,
        dismissible = false,
        iconPosition = BannerView.BannerIconPosition.RIGHT
    )

    /**
     * Identical to MigrationCompleteBannerUiModel apart from using the _pm_be title and message
     * resources.
     */
    object MigrationCompletePMBEBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title_pm_be),
        message = LabelText.FromResource(R.string.parking_map_banner_post_migration_message_pm_be),
        iconResId = R.drawable.ic_weblink,
        iconColorResId = R.color.migration_color_border,
        dismissible = false,
        iconPosition = BannerView.BannerIconPosition.RIGHT
    )

    /**
     * Banner for the in-progress migration state. It is dismissible and has no icon.
     */
    object MigratingBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.migration_banner_migrating_title),
        message = LabelText.FromResource(R.string.migration_banner_migrating_message),
        dismissible = true
    )

    // B2B
    object B2BSubUserObveNex : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_message)
    )

    /**
     * Mixes resources from two other banners. The title is the PMBE hard-migration title, shared
     * with ObveNexPMBEBannerUiModel, while the message is the same non-PMBE sub-user message that
     * B2BSubUserObveNex uses. It is not dismissible.
     */
    object B2BSubUserObveNexPMBE : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title_pm_be),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_message)
    )

    /**
     * INLINE attention with ERROR styling. It relies on the default dismissible = false, so the
     * banner stays until the underlying state changes.
     */
    object RequiresActivationBanner : AccountBannerUiModel(
        attention = BannerAttention.INLINE,
        type = BannerMessageType.ERROR,
        title = LabelText.FromResource(R.string.overdue_invoices_banner_requires_activation_title),
        message = LabelText.FromResource(R.string.overdue_invoices_banner_requires_activation_subtitle)
    )

    /**
     * Same INLINE/ERROR, non-dismissible setup as RequiresActivationBanner, with text for a
     * suspended sub-user.
     */
    object SuspendedSubUserBanner : AccountBannerUiModel(
        attention = BannerAttention.INLINE,
        type = BannerMessageType.ERROR,
        title = LabelText.FromResource(R.string.overdue_invoices_banner_suspended_subuser_title),
        message = LabelText.FromResource(R.string.overdue_invoices_banner_suspended_subuser_subtitle)
    )

    /**
     * The only banner here with LOGIN attention. It is dismissible and has no icon.
     */
    object MobileVerificationBanner : AccountBannerUiModel(
        attention = BannerAttention.LOGIN,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.phone_verification_banner_title),
        message = LabelText.FromResource(R.string.phone_verification_banner_message),
        dismissible = true
    )

    /**
     * The only subtype with per-instance data. Being a data class, two instances with the same
     * phoneNumber are equal, while different numbers make different banners. The message passes
     * the subtitle's resource id plus one format argument. A null phoneNumber becomes the empty
     * string, so ContactHelpdeskBanner(null) still builds with arrayOf("") rather than failing.
     */
    data class ContactHelpdeskBanner(val phoneNumber: String?) : AccountBannerUiModel(
        attention = BannerAttention.INLINE,
        type = BannerMessageType.ERROR,
        title = LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_title),
        message = LabelText.FromResourceWithArgs(LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_subtitle).resource, arrayOf(phoneNumber ?: "")),
        dismissible = true
    )

    /**
     * INLINE/ERROR banner like the other overdue-invoice banners, but this one sets dismissible =
     * true.
     */
    object InvalidPaymentMethodBanner : AccountBannerUiModel(
        attention = BannerAttention.INLINE,
        type = BannerMessageType.ERROR,
        title = LabelText.FromResource(R.string.overdue_invoices_banner_invalid_payment_title),
        message = LabelText.FromResource(R.string.overdue_invoices_banner_invalid_payment_subtitle),
        dismissible = true
    )

    /**
     * Dismissible INLINE/ERROR banner about open invoices. It mirrors InvalidPaymentMethodBanner
     * except for its strings.
     */
    object OpenInvoicesBanner : AccountBannerUiModel(
        attention = BannerAttention.INLINE,
        type = BannerMessageType.ERROR,
        title = LabelText.FromResource(R.string.overdue_invoices_banner_open_invoices_title),
        message = LabelText.FromResource(R.string.overdue_invoices_banner_open_invoices_subtitle),
        dismissible = true
    )

    /**
     * The only UPSELL banner. It shows a crown icon tinted with the promotional foreground colour.
     * It does not set iconPosition, so the icon stays on the default left side, unlike the weblink
     * banners.
     */
    object TrialMembershipBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.UPSELL,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.account_account_trial_membership_banner_title),
        message = LabelText.FromResource(R.string.account_account_trial_membership_banner_description),
        iconResId = R.drawable.ic_premium_package_crown_2_colour,
        iconColorResId = R.color.promotionalBannerForeground,
        dismissible = true
    )

    /**
     * Post-migration banner for B2B sub-users. It has no weblink icon and, unlike
     * MigrationCompleteBannerUiModel, it is dismissible.
     */
    object SubUserMigrationCompleted : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_post_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_post_migration_message),
        dismissible = true
    )

    /**
     * Post-migration banner for B2B main users, dismissible and without an icon.
     */
    object B2BMainUserMigrationCompleted : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_post_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_post_migration_message),
        dismissible = true
    )

    /**
     * Reuses the non-PMBE post-migration title shared with MigrationCompleteBannerUiModel but
     * pairs it with the PMBE message. It is dismissible, whereas
     * MigrationCompletePMBEBannerUiModel is not.
     */
    object B2BMainUserMigrationCompletedPMBE : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_post_migration_message_pm_be),
        dismissible = true
    )

    /**
     * Soft-migration banner for a main B2B account without sub-users. It is dismissible, unlike
     * the with-sub-users variant that follows.
     */
    object MainBusinessNoSubUsersSoftMigrationBannerUiModel : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_main_b2b_no_subusers_soft_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_main_b2b_no_subusers_soft_migration_message),
        dismissible = true
    )

    /**
     * Its PMBE sibling below differs in more than its text: that one has no icon and can be
     * dismissed, while this one cannot.
     */
    object B2BMainUserWithSubUserSoftMigration : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_soft_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_soft_migration_message),
        iconResId = R.drawable.ic_weblink,
        iconColorResId = R.color.migration_color_border,
        dismissible = false,
        iconPosition = BannerView.BannerIconPosition.RIGHT
    )

    /**
     * Uses the same title and message resources as SoftMigrationPMBEBannerUiModel and keeps the
     * default left-side, icon-less layout.
     */
    object B2BMainUserWithSubUserSoftMigrationPMBE : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.migration_banner_soft_migration_title_pm_be),
        message = LabelText.FromResource(R.string.migration_banner_soft_migration_message_pm_be),
        dismissible = true
    )

    /**
     * Hard-migration banner for B2B main users with sub-users. Its text comes from the
     * b2b_mainuser hard-migration resources, not the shared ObveNex strings.
     */
    object B2BMainUserWithSubUserObveNex : AccountBannerUiModel(
        attention = BannerAttention.MIGRATION,
        type = BannerMessageType.INFO,
        title = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_hard_migration_title),
        message = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_hard_migration_message),
        iconResId = R.drawable.ic_weblink,
        iconColorResId = R.color.migration_color_border,
        dismissible = false,
        iconPosition = BannerView.BannerIconPosition.RIGHT
    )
}
