/*
 * Renders the account tab's list as a RecyclerView ListAdapter. getItemViewType maps each
 * AccountItemUiModel subtype, and for profile items the guest action, to an integer view type.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the holder and item
 * back and binds them. Option rows look at their neighbours in currentList to pick rounded corners
 * and a divider, so a row's look depends on where it sits between headers and footers. Holders
 * that set click listeners in bindFrom replace them on each bind, so a recycled view acts for its
 * current item, and list updates are diffed by AccountItemCallback.
 */
package com.mitavik.account.ui.bottomnavigationbar.adapters

import app.clicklisteners.ClickDispatcher
import app.clicklisteners.ViewClickHandler
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemAccountFooterBinding
import com.mitavik.account.databinding.ItemAccountHeaderBinding
import com.mitavik.account.databinding.ItemAccountMigrationBannerBinding
import com.mitavik.account.databinding.ItemAccountOptionBinding
import com.mitavik.account.databinding.ItemAccountProfileBinding
import com.mitavik.account.databinding.ItemAccountSignUpBinding
import com.mitavik.account.databinding.ItemAccountUpsellBannerBinding
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.models.bottomnavigationbar.AccountBannerUiModel
import com.mitavik.account.domain.model.bottomnavigationbar.AccountHeaderType
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.toBannerUiModel
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import java.util.Calendar

/**
 * accountListener is handed to every holder except the header and footer holders, whose createFrom
 * takes none and which set no click listener.
 */
internal class AccountAdapter(
    internal val accountListener: Listener
) : ListAdapter<AccountItemUiModel, RecyclerView.ViewHolder>(
    AccountItemCallback()
) {

    /**
     * The subtype checks run top to bottom and the first match wins. Any subtype not named here,
     * such as an option row, falls through to ItemViewHolder.viewType.
     */
    override fun getItemViewType(position: Int): Int =
        when (val accountItem = getItem(position)) {
            is AccountItemUiModel.AccountHeaderItemUiModel -> HeaderViewHolder.viewType
            is AccountItemUiModel.AccountProfileItemUiModel -> {
                // A profile item with action ProfileGuestUser gets its own type, so it binds fixed
                // guest text and a tap that calls onProfileClicked. A profile item with any other
                // action gets the signed-in profile row.
                when (accountItem.action) {
                    AccountItemAction.ProfileGuestUser -> GuestHeaderViewHolder.viewType
                    else -> ProfileViewHolder.viewType
                }
            }

            is AccountItemUiModel.AccountFooterItemUiModel -> FooterViewHolder.viewType
            is AccountItemUiModel.AccountUpSellBannerItemUiModel -> UpSellBannerViewHolder.viewType
            is AccountItemUiModel.AccountMigrationBannerItemUiModel -> AccountBannerViewHolder.migrationViewType
            is AccountItemUiModel.AccountSignUpItemUiModel -> SignUpViewHolder.viewType
            is AccountItemUiModel.AccountBlockedUserBannerItemUiModel -> AccountBannerViewHolder.blockedUserViewType
            is AccountItemUiModel.AccountMobileVerificationBannerItemUiModel ->
                AccountBannerViewHolder.mobileVerificationViewType
            else -> ItemViewHolder.viewType
        }

    /**
     * Dispatches on the value from getItemViewType. The three banner types all build the same
     * AccountBannerViewHolder with the same layout, and any unknown type yields an option row
     * through the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HeaderViewHolder.viewType -> HeaderViewHolder.createFrom(parent)
            ProfileViewHolder.viewType -> ProfileViewHolder.createFrom(parent, accountListener)
            GuestHeaderViewHolder.viewType -> GuestHeaderViewHolder.createFrom(parent, accountListener)
            FooterViewHolder.viewType -> FooterViewHolder.createFrom(parent)
            UpSellBannerViewHolder.viewType -> UpSellBannerViewHolder.createFrom(parent, accountListener)
            AccountBannerViewHolder.migrationViewType,
            AccountBannerViewHolder.blockedUserViewType,
            AccountBannerViewHolder.mobileVerificationViewType ->
                AccountBannerViewHolder.createFrom(parent, accountListener)
            SignUpViewHolder.viewType -> SignUpViewHolder.createFrom(parent, accountListener)
            else -> ItemViewHolder.createFrom(parent, accountListener)
        }

    /**
     * The view type is worked out again from the item at this position rather than read from
     * holder.itemViewType. The casts below hold because both values come from getItemViewType on
     * the same item. A new type needs a branch in this method and in onCreateViewHolder; a type
     * that builds some other holder but has no branch here reaches the else branch and fails the
     * ItemViewHolder cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HeaderViewHolder.viewType -> {
                (holder as HeaderViewHolder).bindFrom(getItem(position) as AccountItemUiModel.AccountHeaderItemUiModel)
            }

            ProfileViewHolder.viewType -> {
                (holder as ProfileViewHolder).bindFrom(getItem(position) as AccountItemUiModel.AccountProfileItemUiModel)
            }

            // The guest row reads nothing from its item; both of its texts are fixed strings.
            GuestHeaderViewHolder.viewType -> {
                (holder as GuestHeaderViewHolder).bindFrom()
            }

            FooterViewHolder.viewType -> {
                (holder as FooterViewHolder).bindFrom(getItem(position) as AccountItemUiModel.AccountFooterItemUiModel)
            }

            UpSellBannerViewHolder.viewType -> {
                (holder as UpSellBannerViewHolder)
                    .bindFrom(getItem(position) as AccountItemUiModel.AccountUpSellBannerItemUiModel)
            }

            // The three banner branches differ only in the item subtype they cast to and the first
            // ClickDispatcher argument. Each passes that item's banner model, plus a
            // ClickDispatcher built from the number, the holder and the item, as the row's click
            // listener.
            AccountBannerViewHolder.migrationViewType -> {
                val item = getItem(position) as AccountItemUiModel.AccountMigrationBannerItemUiModel
                (holder as AccountBannerViewHolder).bindFrom(item.banner, ClickDispatcher(1, holder, item))
            }

            SignUpViewHolder.viewType -> {
                (holder as SignUpViewHolder)
                    .bindFrom(getItem(position) as AccountItemUiModel.AccountSignUpItemUiModel)
            }

            AccountBannerViewHolder.blockedUserViewType -> {
                val item = getItem(position) as AccountItemUiModel.AccountBlockedUserBannerItemUiModel
                (holder as AccountBannerViewHolder).bindFrom(item.banner, ClickDispatcher(0, holder, item))
            }

            AccountBannerViewHolder.mobileVerificationViewType -> {
                val item = getItem(position) as AccountItemUiModel.AccountMobileVerificationBannerItemUiModel
                (holder as AccountBannerViewHolder).bindFrom(item.banner, ClickDispatcher(2, holder, item))
            }

            else -> {
                // Positions outside the list count as the start or end of a group
                (holder as ItemViewHolder)
                    .bindFrom(
                        accountItem = getItem(position),
                        isPrevOrderItemHeader = try {
                            // For the list [Header, A, B, Footer], A at position 1 gets
                            // previous-is-header true and next false, while B at position 2 gets
                            // previous false and next-is-footer true. At position 0, index -1
                            // throws, and the catch, which takes any Exception, turns that into
                            // false.
                            currentList[position - 1] is AccountItemUiModel.AccountHeaderItemUiModel
                        } catch (e: Exception) {
                            false
                        },
                        isNextOrderItemHeaderOrFooter = try {
                            currentList[position + 1] is AccountItemUiModel.AccountHeaderItemUiModel ||
                                currentList[position + 1] is AccountItemUiModel.AccountFooterItemUiModel
                        } catch (e: Exception) {
                            // At the last position, index position + 1 is out of range and the
                            // catch yields true, so the final row gets bottom corners and no
                            // divider.
                            true
                        }
                    )
            }
        }
    }

    /**
     * Receives every click from the list. Both sign-up buttons report through onSignUpClicked; a
     * banner's action goes to onItemClicked, and the blocked-user and mobile-verification banners also
     * report through onBannerClicked.
     */
    interface Listener {
        /**
         * Called when the guest profile row is tapped, with no item data.
         */
        fun onProfileClicked()
        /**
         * Called by an option row with the action of the item bound to it at the time of the tap.
         */
        fun onItemClicked(action: AccountItemAction)
        fun onSignUpClicked()
        fun onBannerClicked(bannerUiModel: AccountBannerUiModel)
    }

    /**
     * Shows a section title chosen from the header's type.
     */
    class HeaderViewHolder(
        private val binding: ItemAccountHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFrom(itemUiModel: AccountItemUiModel.AccountHeaderItemUiModel) {
            // This when is used as a value and has no else branch, so it must name every
            // AccountHeaderType. A new header type will not compile until it is given a title
            // here.
            binding.subtitleText.text = when (itemUiModel.type) {
                AccountHeaderType.Account ->
                    itemContext.getString(R.string.account_account_header_item_title_account)
                AccountHeaderType.Financial ->
                    itemContext.getString(R.string.account_account_header_item_title_financial)
                AccountHeaderType.Settings ->
                    itemContext.getString(R.string.account_general_settings_title)
                // The Logout header shows no text.
                AccountHeaderType.Logout ->
                    ""
                AccountHeaderType.TestFlows ->
                    itemContext.getString(R.string.account_account_header_item_title_test_flows)
                AccountHeaderType.Manual ->
                    itemContext.getString(R.string.account_account_header_item_title_info_manual)
                AccountHeaderType.GeneralInformation ->
                    itemContext.getString(R.string.account_account_header_item_title_info_general)
                AccountHeaderType.DesignSystem ->
                    itemContext.getString(R.string.account_account_header_item_title_design_system)
                AccountHeaderType.PushNotificationFeedback ->
                    itemContext.getString(R.string.account_account_option_label_push_notification_feedback)
            }
        }

        companion object {
            /**
             * Values 0 to 9 are used across this adapter, one per view type. They must stay
             * distinct, because onCreateViewHolder and onBindViewHolder branch on the value alone.
             */
            val viewType = 0

            fun createFrom(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return HeaderViewHolder(ItemAccountHeaderBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Binds the signed-in user's display name and account type. Its click listener is set once in
     * init rather than on each bind.
     */
    class ProfileViewHolder(
        private val binding: ItemAccountProfileBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The signed-in user's row opens the account switcher (ViewClickHandler 1: onSignUpClicked).
            binding.root.setOnClickListener(ViewClickHandler(this, 1))
        }

        /**
         * The name falls back from alias to email to mobileNumber, each tried only if the one
         * before is null or empty. For example, an alias of "" with an email present shows the
         * email. If accountWithUserProfile, account or userProfile is null, the matching text is
         * not set on this bind.
         */
        fun bindFrom(itemUiModel: AccountItemUiModel.AccountProfileItemUiModel) {
            itemUiModel.accountWithUserProfile?.let {
                it.account?.let { account ->
                    binding.accountName.text =
                        if (!account.alias.isNullOrEmpty()) {
                            account.alias
                        } else if (!account.email.isNullOrEmpty()) {
                            account.email
                        } else {
                            account.mobileNumber
                        }
                }

                it.userProfile?.let { profile ->
                    binding.accountType.text = when (profile.clientType) {
                        ClientType.PRIVATE ->
                            itemContext.getString(R.string.account_general_account_type_private_label)
                        ClientType.BUSINESS ->
                            itemContext.getString(R.string.account_general_account_type_business_label)
                        else -> ""
                    }
                }
            }
            // Rotation is set to an absolute 90 degrees, so binding the row again does not turn
            // the icon any further.
            binding.rightIcon.rotation = 90F
        }

        companion object {
            val viewType = 1

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): ProfileViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAccountProfileBinding.inflate(inflater, parent, false)
                return ProfileViewHolder(binding, accountListener)
            }
        }
    }

    /**
     * Reuses the profile layout to show a fixed guest title and description. Its single listener,
     * set in init, carries no item data and so never needs to be set again on bind.
     */
    class GuestHeaderViewHolder(
        private val binding: ItemAccountProfileBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { accountListener.onProfileClicked() }
        }

        fun bindFrom() {
            binding.accountName.text =
                itemContext.getString(R.string.account_account_guest_title_label)
            binding.accountType.text =
                itemContext.getString(R.string.account_account_guest_description_label)
        }

        companion object {
            val viewType = 2

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): GuestHeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAccountProfileBinding.inflate(inflater, parent, false)
                return GuestHeaderViewHolder(binding, accountListener)
            }
        }
    }

    class FooterViewHolder(
        private val binding: ItemAccountFooterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFrom(itemUiModel: AccountItemUiModel.AccountFooterItemUiModel) {
            // clientId is null when accountWithUserProfile, account or clientId is null. In that
            // case the row is hidden rather than showing the label with no id.
            val clientId = itemUiModel.accountWithUserProfile?.account?.clientId?.toString()
            if (clientId == null) {
                binding.clientId.visibility = View.GONE
            } else {
                binding.clientId.visibility = View.VISIBLE
                // The label resource is used as a format string, with the client id as its only
                // argument.
                binding.clientId.text = itemContext.getString(R.string.account_account_client_id_label)
                    .format(clientId)
            }

            binding.copyright.text = itemContext.getString(
                R.string.general_copyright_information,
                itemUiModel.appName,
                Calendar.getInstance().get(Calendar.YEAR)
            )

            binding.version.text = itemUiModel.appVersion
        }

        companion object {
            val viewType = 3

            fun createFrom(parent: ViewGroup): FooterViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return FooterViewHolder(ItemAccountFooterBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * An option row whose icon, label, click action, corner shape and divider all depend on the
     * bound item and its neighbours.
     */
    class ItemViewHolder(
        private val binding: ItemAccountOptionBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFrom(
            accountItem: AccountItemUiModel,
            isPrevOrderItemHeader: Boolean,
            isNextOrderItemHeaderOrFooter: Boolean
        ) {
            // The listener is replaced on each bind, so a recycled row reports the action of the
            // item it shows now, not the one it first showed.
            binding.root.setOnClickListener { accountListener.onItemClicked(accountItem.action) }
            // The corners follow the row's place in its group. A row that is both first and last
            // gets all corners rounded, first only gets the top, last only gets the bottom, and
            // neither gets the middle shape.
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                when {
                    isPrevOrderItemHeader && isNextOrderItemHeaderOrFooter -> {
                        R.drawable.background_list_item_rounded_all
                    }
                    isPrevOrderItemHeader && !isNextOrderItemHeaderOrFooter -> {
                        R.drawable.background_list_item_rounded_top
                    }
                    !isPrevOrderItemHeader && isNextOrderItemHeaderOrFooter -> {
                        R.drawable.background_list_item_rounded_bottom
                    }
                    else -> R.drawable.background_list_item_rounded_middle
                }
            )
            // The divider is hidden whenever the next row is a header or footer, which covers a
            // lone row and the last row of a group; first and middle rows show it.
            binding.divider.visibility = when {
                isPrevOrderItemHeader && isNextOrderItemHeaderOrFooter -> {
                    View.GONE
                }
                !isPrevOrderItemHeader && isNextOrderItemHeaderOrFooter -> {
                    View.GONE
                }
                else -> View.VISIBLE
            }

            // Each listed action sets the icon, label and brand tint through bindIconAndLabel.
            // Actions that match nothing fall to the empty else branch and leave the row's icon,
            // label and tint as they were.
            when (accountItem.action) {
                AccountItemAction.Logout -> {
                    bindIconAndLabelRes(R.drawable.ic_account_logout, R.string.account_account_logout_dialog_button_positive)
                    // This tint has to come after bindIconAndLabelRes, because that call applies
                    // accentBrand; in the other order the logout icon would keep the brand colour.
                    // Every other listed action resets the tint, so a recycled logout row does not
                    // carry its grey tint over.
                    ImageViewCompat.setImageTintList(
                        binding.accountOptionIcon,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(binding.accountOptionIcon.context, R.color.foregroundQuaternary)
                        )
                    )
                }
                AccountItemAction.Vehicles ->
                    bindIconAndLabelRes(R.drawable.ic_account_vehicles, R.string.account_account_option_label_account_cars)
                AccountItemAction.MyMembership ->
                    bindIconAndLabelRes(R.drawable.ic_account_my_membership, R.string.general_switch_membership_my_plan)
                AccountItemAction.PersonalDetails ->
                    bindIconAndLabelRes(R.drawable.ic_account_profile, R.string.account_personal_details_title)
                AccountItemAction.Utilities ->
                    bindIconAndLabelRes(R.drawable.ic_account_utilities, R.string.account_utilities_title)
                // TermsAndConditions, PrivacyStatement and ThirdPartyLicenses share one icon and
                // differ only in their label.
                AccountItemAction.TermsAndConditions ->
                    bindIconAndLabelRes(R.drawable.ic_account_bank, R.string.account_account_option_label_terms_and_conditions)
                AccountItemAction.PrivacyStatement ->
                    bindIconAndLabelRes(R.drawable.ic_account_bank, R.string.account_account_option_label_privacy)
                AccountItemAction.ThirdPartyLicenses ->
                    bindIconAndLabelRes(R.drawable.ic_account_bank, R.string.account_account_option_label_third_party_licenses)
                AccountItemAction.FavouriteLocations ->
                    bindIconAndLabelRes(R.drawable.ic_account_favorites, R.string.account_account_option_label_parking_favorites)
                AccountItemAction.PaymentMethod ->
                    bindIconAndLabelRes(R.drawable.ic_account_payment, R.string.general_payment_methods_title)
                // PaymentMethodNative uses the same icon and label as PaymentMethod. The two rows
                // look alike and differ only in the action passed to onItemClicked.
                AccountItemAction.PaymentMethodNative ->
                    bindIconAndLabelRes(R.drawable.ic_account_payment, R.string.general_payment_methods_title)
                AccountItemAction.Reminders ->
                    bindIconAndLabelRes(R.drawable.ic_account_reminders, R.string.account_account_option_label_reminder)
                AccountItemAction.Announcements ->
                    bindIconAndLabelRes(R.drawable.ic_account_announcements, R.string.account_account_option_label_announcements)
                AccountItemAction.MapOptions ->
                    bindIconAndLabelRes(R.drawable.ic_account_map_options, R.string.account_account_option_label_map_options)
                AccountItemAction.Language ->
                    bindIconAndLabelRes(R.drawable.ic_account_language, R.string.account_account_option_label_account_language)
                // This label is a format string filled with the app_name string, so it is built
                // here and handed to bindIconAndLabel directly.
                AccountItemAction.HowDoesItWork -> bindIconAndLabel(
                    R.drawable.ic_account_info,
                    itemContext
                        .getString(R.string.account_account_option_label_how_it_works)
                        .format(itemContext.getString(R.string.app_name))
                )
                AccountItemAction.Faq ->
                    bindIconAndLabelRes(R.drawable.ic_account_info, R.string.account_account_option_label_faq)
                // Built the same way as HowDoesItWork: the where-it-works string formatted with
                // app_name.
                AccountItemAction.WhereDoesItWork -> bindIconAndLabel(
                    R.drawable.ic_account_parking,
                    itemContext
                        .getString(R.string.account_account_option_label_where_it_works)
                        .format(itemContext.getString(R.string.app_name))
                )
                AccountItemAction.UserManagement ->
                    bindIconAndLabelRes(R.drawable.ic_account_people, R.string.account_account_option_label_user_management)
                AccountItemAction.Impressum ->
                    bindIconAndLabelRes(R.drawable.ic_account_impressum, R.string.account_account_option_label_impressum)
                AccountItemAction.CustomViews ->
                    bindIconAndLabelRes(R.drawable.ic_account_edit, R.string.general_custom_views_title)
                AccountItemAction.SyncPushNotificationAuditLogs ->
                    bindIconAndLabelRes(R.drawable.ic_account_edit, R.string.general_sync_push_notification_audit_logs_title)
                AccountItemAction.Invoices ->
                    bindIconAndLabelRes(R.drawable.ic_account_invoices, R.string.account_account_option_label_invoices)
                AccountItemAction.MarketingCommunications ->
                    bindIconAndLabelRes(R.drawable.ic_email, R.string.account_marketing_communications_title)
                else -> {}
            }

            // Only AccountOptionItemUiModel carries shouldShowProgressBar, and the progress bar
            // and chevron are never shown together. For example, true shows the progress bar and
            // hides the chevron. Other subtypes leave both views as the last bind left them.
            if (accountItem is AccountItemUiModel.AccountOptionItemUiModel) {
                binding.accountOptionProgressBar.visibility =
                    if (accountItem.shouldShowProgressBar) View.VISIBLE else View.GONE
                binding.chevronRight.visibility =
                    if (accountItem.shouldShowProgressBar) View.GONE else View.VISIBLE
            }
        }

        /**
         * Resolves the string first, so every listed action passes through bindIconAndLabel, the
         * one place that sets the icon, label and tint.
         */
        private fun bindIconAndLabelRes(@DrawableRes iconRes: Int, @StringRes labelRes: Int) {
            bindIconAndLabel(iconRes, itemContext.getString(labelRes))
        }

        /**
         * The brand tint is applied on every call, which clears any tint an earlier bind set on
         * this recycled view.
         */
        private fun bindIconAndLabel(@DrawableRes iconRes: Int, label: String) {
            binding.accountOptionIcon.setImageResource(iconRes)
            binding.accountOptionLabel.text = label
            ImageViewCompat.setImageTintList(
                binding.accountOptionIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.accountOptionIcon.context, R.color.accentBrand)
                )
            )
        }

        companion object {
            val viewType = 4

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return ItemViewHolder(ItemAccountOptionBinding.inflate(inflater, parent, false), accountListener)
            }
        }
    }

    /**
     * One layout serves the migration, blocked-user and mobile-verification banners. The click
     * listener comes from bindFrom's argument, and the stored accountListener is not read by this
     * class.
     */
    class AccountBannerViewHolder(
        private val binding: ItemAccountMigrationBannerBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set on each bind so a click hands on the action of the banner now shown.
         */
        fun bindFrom(banner: AccountBannerUiModel, onClick: View.OnClickListener) {
            binding.root.setOnClickListener(onClick)
            // The banner model is turned into the view's own model with the item context each time
            // the holder is bound.
            binding.banner.bindUiModel(banner.toBannerUiModel(itemContext))
        }

        companion object {
            /**
             * Three constants exist so onBindViewHolder can tell which item subtype to cast to,
             * even though the holder is the same. createFrom builds the same holder whichever of
             * them is requested.
             */
            val migrationViewType = 6
            val blockedUserViewType = 8
            val mobileVerificationViewType = 9

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): AccountBannerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return AccountBannerViewHolder(
                    ItemAccountMigrationBannerBinding.inflate(inflater, parent, false),
                    accountListener
                )
            }
        }
    }

    /**
     * Shows the up-sell banner and sets its click listener on each bind.
     */
    class UpSellBannerViewHolder(
        private val binding: ItemAccountUpsellBannerBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFrom(itemUiModel: AccountItemUiModel.AccountUpSellBannerItemUiModel) {
            // The banner's action (the trial up-sell) is handed on as an item click.
            binding.root.setOnClickListener(ClickDispatcher(4, this, itemUiModel))
            // Binds the converted banner model to secondaryBanner, the view in this layout that
            // holds the banner.
            binding.secondaryBanner.bindUiModel(itemUiModel.banner.toBannerUiModel(itemContext))
        }

        companion object {
            val viewType = 5

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): UpSellBannerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return UpSellBannerViewHolder(ItemAccountUpsellBannerBinding.inflate(inflater, parent, false), accountListener)
            }
        }
    }

    /**
     * Shows the sign-up and login buttons. Both are wired on each bind through
     * setOneClickListener.
     */
    class SignUpViewHolder(
        private val binding: ItemAccountSignUpBinding,
        internal val accountListener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindFrom(itemUiModel: AccountItemUiModel.AccountSignUpItemUiModel) {
            // The sign-up and login buttons make the same call, so the listener cannot tell which
            // of them was tapped.
            binding.accountSignUpButton.setOneClickListener { accountListener.onSignUpClicked() }
            binding.accountLoginButton.setOneClickListener { accountListener.onSignUpClicked() }
        }

        companion object {
            val viewType = 7

            fun createFrom(
                parent: ViewGroup,
                accountListener: Listener
            ): SignUpViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return SignUpViewHolder(ItemAccountSignUpBinding.inflate(inflater, parent, false), accountListener)
            }
        }
    }

    /**
     * Delegates identity and content equality to the models themselves, so changing how rows
     * compare means changing AccountItemUiModel, not this class.
     */
    private class AccountItemCallback : DiffUtil.ItemCallback<AccountItemUiModel>() {

        /**
         * A false result makes DiffUtil treat the pair as a removal plus an insertion rather than
         * an update of one row.
         */
        override fun areItemsTheSame(
            oldItem: AccountItemUiModel,
            newItem: AccountItemUiModel
        ): Boolean = oldItem.areItemsTheSame(newItem)

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted. A false result rebinds
         * that row in place.
         */
        override fun areContentsTheSame(
            oldItem: AccountItemUiModel,
            newItem: AccountItemUiModel
        ): Boolean = oldItem.areContentsTheSame(newItem)
    }
}
