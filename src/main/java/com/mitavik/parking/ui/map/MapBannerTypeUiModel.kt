/*
 * Models the banners the parking map can show as one sealed base with a fixed set of subclasses.
 * Each banner carries an attention level, a message type, an optional title, a subtitle, an
 * optional icon and tint, an icon side, and dismissible and expanded flags. Each subclass takes a
 * nullable icon position and swaps null for its own side before passing all nine values to the
 * base constructor. Most subclasses expose one shared preset through a companion instance;
 * MembershipUpSell has none, so callers construct it themselves. The base companion collects six
 * of those presets into one list.
 */
package com.mitavik.parking.ui.map

import com.mitavik.core.presentation.customview.banner.BannerView
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.parking.R

/**
 * Base model of the banners shown on the parking map. Each banner type defines which content is shown and how.
 */
sealed class MapBannerTypeUiModel(
    val attention: BannerView.BannerAttention,
    val messageType: BannerView.BannerMessageType,
    val title: LabelText? = null,
    var subtitle: LabelText,
    val iconRes: Int? = null,
    val iconColor: Int? = null,
    val iconPosition: BannerView.BannerIconPosition = BannerView.BannerIconPosition.LEFT,
    val dismissible: Boolean = false,
    val expanded: Boolean = false,
) {
    /**
     * The list is built once, the first time it is read, after the subclasses' singletons exist.
     * It holds the same shared instances that the subclasses expose, not copies, so anything
     * changed through one of them also shows up here.
     */
    companion object {
        /**
         * Holds exactly six presets, in this order: ObveNex, MigratedAccount, OpenInvoicesBanner,
         * ContactHelpdeskBanner, InvalidPaymentMethodBanner, RequiresActivationBanner. Every other
         * preset is left out, including each PMBE variant, SuspendedSubuserBanner and
         * SignUpLoginBanner, so a new preset that belongs in this group has to be added here by
         * hand. listOf gives a read-only List. The lazy delegate uses its default synchronized
         * mode, so concurrent first reads still build the list only once.
         */
        val allBanners by lazy { listOf(
                ObveNex.instance,
                MigratedAccount.instance,
                OpenInvoicesBanner.instance,
                ContactHelpdeskBanner.instance,
                InvalidPaymentMethodBanner.instance,
                RequiresActivationBanner.instance,
        ) }
    }

    /** Banner for the hard migration stage */
    class ObveNex(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * The preset passes iconPosition = null, which the elvis in the class header turns into
         * LEFT, and it passes no icon or tint resource. dismissible is true here and in
         * ObveNexPMBE; the other three hard migration presets pass false. subtitle is the only var
         * among the base properties, so assigning it on this shared instance changes it for every
         * holder.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = ObveNex(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_hard_migration_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false,
            )
        }
    }

    /** PMBE variant of [ObveNex] */
    class ObveNexPMBE(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * Same attention, message type and flags as ObveNex.instance. Only the title and
         * message resources differ, using the pm_be strings.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = ObveNexPMBE(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title_pm_be),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_hard_migration_message_pm_be),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false,
            )
        }
    }

    /** Hard migration banner for B2B main users with sub users */
    class B2BMainUserWithSubUserObveNex(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.RIGHT,
            dismissible,
            expanded,
    ) {
        /**
         * The only hard migration banner with an icon: the weblink drawable tinted with
         * migration_color_border. The null iconPosition resolves to RIGHT through this class's own
         * default, not the base LEFT. Unlike ObveNex, it cannot be dismissed.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = B2BMainUserWithSubUserObveNex(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_hard_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_hard_migration_message),
                iconRes = R.drawable.ic_weblink,
                iconColor = R.color.migration_color_border,
                iconPosition = null,
                dismissible = false,
                expanded = false,
            )
        }
    }

    /** Hard migration banner for B2B sub users */
    class SubUserObveNex(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded
    ) {
        /**
         * Like ObveNex, it is MIGRATION and INFO with no icon, and its null iconPosition resolves
         * to LEFT. Unlike ObveNex, it cannot be dismissed. Its texts are the b2b_subuser hard
         * migration title and message. The message resource is shared with SubUserObveNexPMBE.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = SubUserObveNex(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /** PMBE variant of [SubUserObveNex] */
    class SubUserObveNexPMBE(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded
    ) {
        /**
         * Mixes resources. The title is the pm_be title also used by ObveNexPMBE, while the
         * message is the one SubUserObveNex uses. Editing either string changes both
         * banners.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = SubUserObveNexPMBE(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_hard_migration_title_pm_be),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_hard_migration_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /** Informative banner to indicate that the account has been migrated */
    class MigratedAccount(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.RIGHT,
            dismissible,
            expanded,
    ) {
        /**
         * This class falls back to RIGHT, so the null iconPosition becomes RIGHT:
         * instance.iconPosition = null ?: RIGHT = RIGHT. Paired with ic_weblink tinted by
         * migration_color_border, this gives the same icon setup as B2BMainUserWithSubUserObveNex.
         * It cannot be dismissed. It and ObveNex are the two MIGRATION presets that allBanners
         * contains.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = MigratedAccount(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_post_migration_message),
                iconRes = R.drawable.ic_weblink,
                iconColor = R.color.migration_color_border,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /** PMBE variant of [MigratedAccount] */
    class MigratedPMBEAccount(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.RIGHT,
        dismissible,
        expanded,
    ) {
        /**
         * Matches MigratedAccount in every flag and in the tinted ic_weblink icon on the RIGHT.
         * Only the title and message change, to the post_migration pm_be resources. The pm_be
         * message is also the subtitle of B2BMainUserMigrationCompletedPMBE, so editing that
         * string changes both banners.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = MigratedPMBEAccount(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title_pm_be),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_post_migration_message_pm_be),
                iconRes = R.drawable.ic_weblink,
                iconColor = R.color.migration_color_border,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /** Informative banner for B2B main users once their migration is completed */
    class B2BMainUserMigrationCompleted(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * Unlike MigratedAccount, this post-migration preset passes no icon or tint, its null
         * iconPosition resolves to LEFT, and it is dismissible. Both texts come from the
         * b2b_mainuser post_migration resources.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = B2BMainUserMigrationCompleted(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_post_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_b2b_mainuser_post_migration_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /** PMBE variant of [B2BMainUserMigrationCompleted] */
    class B2BMainUserMigrationCompletedPMBE(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * Uses no B2B main-user strings. The title is the plain post_migration title shared with
         * MigratedAccount, and the subtitle is the pm_be message shared with MigratedPMBEAccount.
         * Its flags match B2BMainUserMigrationCompleted: no icon, LEFT side, dismissible.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = B2BMainUserMigrationCompletedPMBE(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_post_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_post_migration_message_pm_be),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /** Informative banner for B2B sub users once their migration is completed */
    class SubUserMigrationCompleted(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * Uses its own b2b_subuser post_migration title and message, passes no icon, resolves to
         * LEFT and is dismissible. The sub-user hard migration preset, by contrast, cannot be
         * dismissed.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = SubUserMigrationCompleted(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_post_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_b2b_subuser_post_migration_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /**
     * Its preset shows an untinted drawable on the left. Because the header follows the shared
     * nine-parameter pattern, a caller building its own instance with a non-null iconPosition
     * overrides the LEFT fallback.
     */
    class EasyParkGlobal(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * iconRes is set but iconColor is null, so the drawable is supplied with no tint resource;
         * Roaming and RoamingFrIt pass the same drawable in the same way. attention is MIGRATION,
         * messageType is INFO and the banner is dismissible.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = EasyParkGlobal(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.easypark_global_banner_title),
                subtitle = LabelText.FromResource(R.string.easypark_global_banner_message),
                iconRes = R.drawable.ic_easypark,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /**
     * Same header and LEFT fallback as RoamingFrIt. The two presets differ only in subtitle
     * resource and dismissible flag.
     */
    class Roaming(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * Cannot be dismissed, while RoamingFrIt, which uses the same nl_roaming title, can. Its
         * subtitle resource nl_roaming_banner_subtitle is used only here. It is not in allBanners.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = Roaming(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.nl_roaming_banner_title),
                subtitle = LabelText.FromResource(R.string.nl_roaming_banner_subtitle),
                iconRes = R.drawable.ic_easypark,
                iconColor = null,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /**
     * A separate subclass rather than a second Roaming instance, so a when over
     * MapBannerTypeUiModel can tell the two apart by type even though they share a title and icon.
     */
    class RoamingFrIt(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * Same title, drawable, MIGRATION attention and INFO type as Roaming.instance. The
         * subtitle is the _fr_it resource, and dismissible is true rather than false.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = RoamingFrIt(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.nl_roaming_banner_title),
                subtitle = LabelText.FromResource(R.string.nl_roaming_banner_subtitle_fr_it),
                iconRes = R.drawable.ic_easypark,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /** Informative banner about the account migration */
    class RingoMigrationInfo(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * The only preset with messageType WARNING. Its attention is INLINE, the same as the
         * overdue-invoice presets, but its message type differs from their ERROR. It is
         * dismissible, has no icon and resolves to LEFT.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = RingoMigrationInfo(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.WARNING,
                title = LabelText.FromResource(R.string.migration_ringo_banner_title),
                subtitle = LabelText.FromResource(R.string.migration_ringo_banner_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /** Membership up-sell banner */
    class MembershipUpSell(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    )

    /** Mobile Verification banner  */
    class MobileVerificationBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * One of the two LOGIN presets, together with SignUpLoginBanner. Unlike that one, it has a
         * title and no icon. It is dismissible and its null iconPosition resolves to LEFT.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = MobileVerificationBanner(
                attention = BannerView.BannerAttention.LOGIN,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.phone_verification_banner_title),
                subtitle = LabelText.FromResource(R.string.phone_verification_banner_message),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /** Banner to be displayed when users need to be made aware of open invoices  */
    class OpenInvoicesBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * First of the INLINE/ERROR presets built from overdue_invoices_banner strings; the others
         * are ContactHelpdeskBanner, RequiresActivationBanner, InvalidPaymentMethodBanner and
         * SuspendedSubuserBanner. It is dismissible and third in allBanners.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = OpenInvoicesBanner(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.ERROR,
                title = LabelText.FromResource(R.string.overdue_invoices_banner_open_invoices_title),
                subtitle = LabelText.FromResource(R.string.overdue_invoices_banner_open_invoices_subtitle),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /**
     * Falls back to RIGHT for a null iconPosition, as MigratedAccount does. Its preset pairs that
     * side with the same tinted ic_weblink drawable.
     */
    class VelraVioMigration(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.RIGHT,
            dismissible,
            expanded,
    ) {
        companion object {
            /**
             * Matches MigratedAccount.instance field for field except for the
             * instant_use_migration title and message: MIGRATION, INFO, tinted ic_weblink on the
             * RIGHT, not dismissible. It is not in allBanners.
             */
            val instance = VelraVioMigration(
                attention = BannerView.BannerAttention.MIGRATION,
                messageType = BannerView.BannerMessageType.INFO,
                title = LabelText.FromResource(R.string.parking_map_banner_instant_use_migration_title),
                subtitle = LabelText.FromResource(R.string.parking_map_banner_instant_use_migration_message),
                iconRes = R.drawable.ic_weblink,
                iconColor = R.color.migration_color_border,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /**
     * Same header and LEFT fallback as the other overdue-invoice subclasses. A distinct class lets
     * callers branch on the helpdesk case by type.
     */
    class ContactHelpdeskBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * INLINE, ERROR, no icon and dismissible. It is fourth in allBanners, between
         * OpenInvoicesBanner and InvalidPaymentMethodBanner.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = ContactHelpdeskBanner(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.ERROR,
                title = LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_title),
                subtitle = LabelText.FromResource(R.string.overdue_invoices_banner_contact_helpdesk_subtitle),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false,
            )
        }
    }

    /**
     * Same nine-parameter header with a LEFT fallback. Only its preset and its place last in
     * allBanners set it apart from the other overdue-invoice subclasses.
     */
    class RequiresActivationBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * Besides MigratedAccount, the only preset in allBanners that passes dismissible = false.
         * Its texts are the requires_activation overdue_invoices_banner strings.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = RequiresActivationBanner(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.ERROR,
                title = LabelText.FromResource(R.string.overdue_invoices_banner_requires_activation_title),
                subtitle = LabelText.FromResource(R.string.overdue_invoices_banner_requires_activation_subtitle),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = false,
                expanded = false,
            )
        }
    }

    /**
     * Header and LEFT fallback are identical to the other overdue-invoice subclasses. The class
     * exists so the invalid-payment case has its own type.
     */
    class InvalidPaymentMethodBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * Dismissible, INLINE and ERROR with no icon. It is fifth in allBanners, which puts it
         * before RequiresActivationBanner even though its class is declared after that one here.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = InvalidPaymentMethodBanner(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.ERROR,
                title = LabelText.FromResource(R.string.overdue_invoices_banner_invalid_payment_title),
                subtitle = LabelText.FromResource(R.string.overdue_invoices_banner_invalid_payment_subtitle),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }

    /**
     * Shares the overdue-invoice header and LEFT fallback. Of the INLINE/ERROR subclasses, it is
     * the one whose preset allBanners does not include.
     */
    class SuspendedSubuserBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
        attention,
        messageType,
        title,
        subtitle,
        iconRes,
        iconColor,
        iconPosition ?: BannerView.BannerIconPosition.LEFT,
        dismissible,
        expanded,
    ) {
        /**
         * Uses the suspended_subuser overdue_invoices_banner strings with INLINE and ERROR. Like
         * RequiresActivationBanner, it cannot be dismissed, but unlike it, it is not in
         * allBanners.
         */
        companion object {
            /** Singleton instance of multi-use object */
            val instance = SuspendedSubuserBanner(
                attention = BannerView.BannerAttention.INLINE,
                messageType = BannerView.BannerMessageType.ERROR,
                title = LabelText.FromResource(R.string.overdue_invoices_banner_suspended_subuser_title),
                subtitle = LabelText.FromResource(R.string.overdue_invoices_banner_suspended_subuser_subtitle),
                iconRes = null,
                iconColor = null,
                iconPosition = null,
                dismissible = false,
                expanded = false
            )
        }
    }

    /** Banner inviting the user to sign up or log in */
    class SignUpLoginBanner(
        attention: BannerView.BannerAttention,
        messageType: BannerView.BannerMessageType,
        title: LabelText?,
        subtitle: LabelText,
        iconRes: Int?,
        iconColor: Int?,
        iconPosition: BannerView.BannerIconPosition?,
        dismissible: Boolean,
        expanded: Boolean
    ) : MapBannerTypeUiModel(
            attention,
            messageType,
            title,
            subtitle,
            iconRes,
            iconColor,
            iconPosition ?: BannerView.BannerIconPosition.LEFT,
            dismissible,
            expanded,
    ) {
        /**
         * The only preset with title = null, so the subtitle is the only text it passes.
         * ic_account_profile has no tint resource, the null iconPosition resolves to LEFT,
         * attention is LOGIN and the banner is dismissible.
         */
        companion object {

            /** Singleton instance of multi-use object */
            val instance = SignUpLoginBanner(
                attention = BannerView.BannerAttention.LOGIN,
                messageType = BannerView.BannerMessageType.INFO,
                title = null,
                subtitle = LabelText.FromResource(R.string.map_signup_login_banner_message),
                iconRes = R.drawable.ic_account_profile,
                iconColor = null,
                iconPosition = null,
                dismissible = true,
                expanded = false
            )
        }
    }
}
