/*
 * Models each row of the account list as one sealed variant, and gives every variant two checks
 * for telling rows apart between list updates. Identity needs the same subclass and an equal
 * action, so rows of different kinds never match even when their actions are equal. Content needs
 * full data class equality, which compares every constructor property including action, so equal
 * contents always imply the same item. A change in row state, such as a progress flag or a
 * profile, therefore shows as changed content rather than as a new row.
 */
package com.mitavik.account.ui.models.bottomnavigationbar

import com.mitavik.account.domain.model.bottomnavigationbar.AccountHeaderType
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.core.domain.models.account.AccountWithUserProfile

sealed class AccountItemUiModel {
    /**
     * Acts as the identity key within a subclass. Two rows of one subclass with equal actions are
     * taken as the same row, so a list holding both could not tell them apart.
     */
    abstract val action: AccountItemAction

    abstract fun areItemsTheSame(model: AccountItemUiModel): Boolean

    /**
     * For example, two option rows with the same action, one with shouldShowProgressBar false and
     * one with it true, are the same item with different contents.
     */
    abstract fun areContentsTheSame(model: AccountItemUiModel): Boolean

    /**
     * The profile may be null. Two rows that both hold null are equal in that field; otherwise the
     * result rests on AccountWithUserProfile's own equals.
     */
    data class AccountProfileItemUiModel(
        override val action: AccountItemAction,
        val accountWithUserProfile: AccountWithUserProfile?,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountProfileItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountProfileItemUiModel && model == this
        }
    }

    data class AccountSignUpItemUiModel(
        override val action: AccountItemAction,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountSignUpItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountSignUpItemUiModel && model == this
        }
    }

    data class AccountOptionItemUiModel(
        override val action: AccountItemAction,
        val shouldShowProgressBar: Boolean,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountOptionItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountOptionItemUiModel && model == this
        }
    }

    /**
     * Changing the header type while keeping the same action keeps the row's identity and only
     * marks its contents as changed.
     */
    data class AccountHeaderItemUiModel(
        override val action: AccountItemAction,
        val type: AccountHeaderType,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountHeaderItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountHeaderItemUiModel && model == this
        }
    }

    /**
     * The four banner variants share one shape. Because the subclass is part of identity, the same
     * banner wrapped in two of them counts as two different rows.
     */
    data class AccountMobileVerificationBannerItemUiModel(
        override val action: AccountItemAction,
        val banner: AccountBannerUiModel,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountMobileVerificationBannerItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountMobileVerificationBannerItemUiModel && model == this
        }
    }

    data class AccountBlockedUserBannerItemUiModel(
        override val action: AccountItemAction,
        val banner: AccountBannerUiModel,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountBlockedUserBannerItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountBlockedUserBannerItemUiModel && model == this
        }
    }

    data class AccountUpSellBannerItemUiModel(
        override val action: AccountItemAction,
        val banner: AccountBannerUiModel,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountUpSellBannerItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountUpSellBannerItemUiModel && model == this
        }
    }

    data class AccountMigrationBannerItemUiModel(
        override val action: AccountItemAction,
        val banner: AccountBannerUiModel,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountMigrationBannerItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountMigrationBannerItemUiModel && model == this
        }
    }

    /**
     * A new app version or name, or a different profile, changes the contents of the footer row
     * but not its identity.
     */
    data class AccountFooterItemUiModel(
        override val action: AccountItemAction,
        val appVersion: String,
        val appName: String,
        val accountWithUserProfile: AccountWithUserProfile?,
    ) : AccountItemUiModel() {
        override fun areItemsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountFooterItemUiModel &&
                model.action == this.action
        }

        override fun areContentsTheSame(model: AccountItemUiModel): Boolean {
            return model is AccountFooterItemUiModel && model == this
        }
    }
}
