/*
 * Rebuilds the account item list on each invocation and publishes it to a MediatorLiveData as UI
 * models, ignoring the values passed in. Before publishing, it logs a banner-shown event for a
 * migration banner and for a blocked-user banner when a variant is found. It also logs a trial
 * upsell event once per view model, guarded by the view model's trialUpSellShown flag. A
 * contact-help-desk banner is shown only with a phone number. If the view model has none, the list
 * goes out without that banner, a coroutine loads the number, and the full list is published
 * again.
 */
package com.mitavik.account.ui.bottomnavigationbar

import androidx.lifecycle.MediatorLiveData
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItem
import com.mitavik.account.domain.model.bottomnavigationbar.AccountItemAction
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.models.bottomnavigationbar.toAccountBannerUiModel
import com.mitavik.account.ui.models.bottomnavigationbar.toAccountItemUiModel
import com.mitavik.core.domain.models.pendingpayments.BlockedUserBannerType
import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType
import com.mitavik.core.utils.analytics.EventProperty
import kotlinx.coroutines.launch

/**
 * Logs banner impressions and publishes the account items as UI models to [liveData].
 */
class AccountItemsUpdater(
    private val viewModel: AccountViewModel,
    private val liveData: MediatorLiveData<Any?>,
) : Function1<Array<Any?>, Unit> {
    /**
     * The values array is never read; each call asks the use case for a fresh item list.
     */
    override fun invoke(values: Array<Any?>) {
        val accountItems = viewModel.buildAccountItemsUseCase.buildItems()
        val migrationBanner =
            accountItems.find { it is AccountItem.AccountMigrationBannerItem } as? AccountItem.AccountMigrationBannerItem
        migrationBanner?.let {
            // The when is an expression, so it must cover every MigrationStatusUiType; adding an
            // enum value breaks compilation until it is mapped to a label here.
            viewModel.migrationAnalyticsManager.logEvent(
                "AccountBannerShown",
                EventProperty(
                    "AccountBannerType",
                    when (it.type) {
                        // Soft migration states, with or without sub users, share one label.
                        MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION,
                        MigrationStatusUiType.B2B_MAIN_USER_NO_SUB_USERS_SOFT_MIGRATION,
                        MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_SOFT_MIGRATION_PM_BE,
                        MigrationStatusUiType.SOFT_MIGRATION,
                            -> "SoftMigration"

                        MigrationStatusUiType.SUB_USER_HARD_MIGRATION,
                        MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION,
                        MigrationStatusUiType.B2B_MAIN_USER_WITH_SUB_USERS_HARD_MIGRATION_PM_BE,
                        MigrationStatusUiType.HARD_MIGRATION,
                            -> "ObveNex"

                        MigrationStatusUiType.MIGRATING -> "Migrating"

                        MigrationStatusUiType.B2C_SUB_USER_MIGRATION_COMPLETED,
                        MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED_PM_BE,
                        MigrationStatusUiType.B2B_MAIN_USER_MIGRATION_COMPLETED,
                        MigrationStatusUiType.B2B_SUB_USER_MIGRATION_COMPLETED,
                        MigrationStatusUiType.MIGRATION_COMPLETE,
                            -> "PostMigration"
                    }
                )
            )
        }
        val blockedUserBanner = accountItems.find { it is AccountItem.AccountBlockedUserBannerItem }
            ?.let { it as AccountItem.AccountBlockedUserBannerItem }
        blockedUserBanner?.let {
            // The banner type is turned into a UI model with a null argument only to pick its
            // analytics variant; when fromUiModel returns null, no event is logged.
            val bannerUiModel = it.type.toAccountBannerUiModel(null)
            AccountAnalyticsManager.AccountBannerVariant.fromUiModel(bannerUiModel)?.let { variant ->
                viewModel.accountAnalyticsManager.trackEvent(
                    "AccountBannerShown",
                    EventProperty("AccountBannerType", variant.label)
                )
            }
        }
        // The trial banner is found by its action rather than by its item type.
        val trialUpSellBanner = accountItems.find { it.action == AccountItemAction.TrialMembershipUpSell }
        if (trialUpSellBanner != null) {
            // invoke runs again whenever a source changes, so this flag limits the trial banner
            // event to one per view model.
            if (!viewModel.trialUpSellShown) {
                viewModel.trialUpSellShown = true
                viewModel.membershipUpSellAnalyticsManager.trackBannerShown(
                    type = UpSellType.B2CTrialUpSell,
                    source = UpSellSource.ACCOUNT
                )
            }
        }
        blockedUserBanner?.type?.let { blockedUserBannerType ->
            when (blockedUserBannerType) {
                BlockedUserBannerType.CONTACT_HELPDESK_BANNER -> {
                    // With a known number, the number is written into the banner item's extra
                    // before the whole list is mapped and published.
                    viewModel.helpDeskPhoneNumber?.let { phone ->
                        blockedUserBanner.apply {
                            extra = phone
                        }
                        liveData.setValue(
                            accountItems.map {
                                // Country configuration is fetched again for every item being
                                // mapped.
                                it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration())
                            }
                        )
                    } ?: run {
                        // Without a number, the list is published with the banner item removed by
                        // an equality filter.
                        liveData.setValue(
                            accountItems.filter { it != blockedUserBanner }
                                .map { it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration()) }
                        )
                        // The help desk banner stays hidden until its phone number is known.
                        viewModel.launch {
                            viewModel.loadHelpDeskPhoneNumber()
                            // If the load still leaves no number, nothing more is published and
                            // the banner stays out of the list.
                            val phone = viewModel.helpDeskPhoneNumber ?: return@launch
                            // The view model keeps the number, so later calls take the branch
                            // above and skip the load.
                            blockedUserBanner.extra = phone
                            liveData.setValue(
                                accountItems.map {
                                    it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration())
                                }
                            )
                        }
                    }
                }

                else -> liveData.setValue(
                    accountItems.map {
                        it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration())
                    }
                )
            }
        } ?: run {
            // With no blocked-user banner, every item is mapped and published unchanged.
            liveData.setValue(
                accountItems.map {
                    it.toAccountItemUiModel(viewModel.getCountryConfigurationUseCase.getCountryConfiguration())
                }
            )
        }
    }

}
