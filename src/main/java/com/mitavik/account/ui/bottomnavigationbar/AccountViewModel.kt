/*
 * Holds the state and events of the account tab. Its use cases, analytics managers and coroutine
 * context provider are public properties, so the helper classes in this package (item loaders, web
 * view loader, logout and audit log handlers) call them through the view model. Screens observe
 * accountEvent for navigation and error prompts, accountOptionItemLiveData for per item progress,
 * and allData for the item list. initialize shows the suspended account prompt on entry. The other
 * public methods turn user taps into events, and the migration banner tap also sends analytics.
 */
package com.mitavik.account.ui.bottomnavigationbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase
import com.mitavik.account.domain.usecase.CheckIfAccountItemActionRequiresSignInUseCase
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase
import com.mitavik.account.domain.usecase.profile.GetAvailableTrialMembershipUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.models.bottomnavigationbar.AccountItemUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.SuspendInfo
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase
import com.mitavik.core.domain.usecases.account.LogoutUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel
import com.mitavik.core.presentation.models.migration.MigrationStatusUiType
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.withContext

class AccountViewModel(
    val analyticsManager: AnalyticsManager,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val migrationAnalyticsManager: MigrationAnalyticsManager,
    val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager,
    val buildAccountItemsUseCase: BuildAccountItemsUseCase,
    val getUserSuspendInfoUseCase: GetUserSuspendInfoUseCase,
    val isFirstAttemptShowingAccountSuspendedErrorUseCase: IsFirstAttemptShowingAccountSuspendedErrorUseCase,
    val logoutUseCase: LogoutUseCase,
    val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    val getAllActualAccountsWithUserProfileUseCase: GetAllActualAccountsWithUserProfileUseCase,
    val getActiveAccountWithUserProfileLiveDataUseCase: GetActiveAccountWithUserProfileLiveDataUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val sendAnalyticEventForInformationItemUseCase: SendAnalyticEventForInformationItemUseCase,
    val getActiveAccountLiveDataUseCase: GetActiveAccountWithUserProfileLiveDataUseCase,
    val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    val checkIfTrialAvailableForUserUseCase: CheckIfTrialAvailableForUserUseCase,
    val getAvailableTrialMembershipUseCase: GetAvailableTrialMembershipUseCase,
    val sendAuditLogsUseCase: SendAuditLogsUseCase,
    val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase,
    val getMigrationConfigurationUseCase: GetMigrationConfigurationUseCase,
    val isMigrationHardOrCompletedUseCase: IsMigrationHardOrCompletedUseCase,
    val getSupportInfoUseCase: GetSupportInfoUseCase,
    val checkIfAccountItemActionRequiresSignInUseCase: CheckIfAccountItemActionRequiresSignInUseCase,
    val coroutineContextProvider: CoroutineContextProvider,
    val isSelectedCountryRegisterDisabledUseCase: IsSelectedCountryRegisterDisabledUseCase,
) : BaseViewModel() {

    // Null until loadHelpDeskPhoneNumber sees a successful result with a non-null call center
    // number. AccountItemsLoader copies it into the blocked user banner.
    var helpDeskPhoneNumber: String? = null

    var isSuspendedErrorShown = false

    // Navigation and prompt events for the screen. Every writer here uses setValue, so each one
    // must run on the main thread.
    val accountEvent = SingleLiveEvent<AccountEvent>()
    // AccountActionWebViewLoader writes here with shouldShowProgressBar set to false once it has
    // handled the action's address.
    val accountOptionItemLiveData = MutableLiveData<AccountItemUiModel.AccountOptionItemUiModel>()
    val flagEvent = SingleLiveEvent<Boolean>()

    /**
     * Set each time the screen resumes, so the account list is rebuilt with fresh data.
     */
    val isResumed = MutableLiveData<Boolean>()

    // The trial upsell banner counts as shown once per view model.
    var trialUpSellShown = false

    /**
     * The account list as UI models, rebuilt whenever the screen resumes or the active account
     * changes.
     */
    fun allData(): LiveData<Any?> = MediatorLiveData<Any?>().apply {
        // Each call creates a new MediatorLiveData, so calling allData twice gives two independent
        // sources. isResumed and the active account with profile LiveData are combined with an
        // AccountItemsUpdater as callback, which receives this view model and the new mediator.
        combineLiveData(
            isResumed,
            getActiveAccountWithUserProfileLiveDataUseCase.getActiveAccountWithUserProfileLiveData(),
            callback = AccountItemsUpdater(this@AccountViewModel, this)
        )
    }

    /**
     * Loads the help desk phone number from the support info;
     * on error the previously known number is kept.
     */
    suspend fun loadHelpDeskPhoneNumber() {
        // Fetched on the IO dispatcher; the code after withContext resumes on the caller's
        // dispatcher.
        val helpDeskConfiguration =
            withContext(coroutineContextProvider.getIoDispatcher()) {
                getSupportInfoUseCase.getSupportInfo()
            }
        when (helpDeskConfiguration.state) {
            ResourceStatus.SUCCESS -> {
                // A null value or a null call center number also leaves the stored number
                // unchanged, so an earlier number stays in place.
                helpDeskConfiguration.value?.let { helpDeskConfig ->
                    helpDeskConfig.callCenterNumber?.let { helpDeskPhoneNumber = it }
                }
            }

            // Any other state throws, and the exception reaches the caller. For example, it leaves
            // AccountItemsLoader.load before the list is posted.
            ResourceStatus.ERROR -> {}

            else -> throw IllegalStateException()
        }
    }

    fun openFrontDesk() {
        // Guests go to the new front desk screen when registration is disabled for the selected
        // country, otherwise to the regular one.
        accountEvent.setValue(
            if (isSelectedCountryRegisterDisabledUseCase.isSelectedCountryRegisterDisabled()) {
                AccountEvent.GoToNewFrontDeskScreenFromGuestMode
            } else {
                AccountEvent.GoToFrontDeskScreenFromGuestMode
            },
        )
    }

    fun onMigrationBannerClicked(type: MigrationStatusUiType) {
        // The navigation event is set before the analytics call, and the call uses the banner's
        // migration status type.
        accountEvent.setValue(AccountEvent.GoToMigrationFlow)
        migrationAnalyticsManager.trackAccountBannerClicked(type)
    }

    fun showSuspendedCallToActionError(info: SuspendInfo) {
        // Unlike initialize, this does not check whether the account is suspended or whether this
        // is the first attempt. It only stays silent when in-app pending payments is enabled.
        AccountSuspendedInfoUiModel.fromSuspendInfo(info).apply {
            if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS)) {
                accountEvent.setValue(AccountEvent.ShowAccountIsSuspendedCallToActionError(this))
            }
        }
    }

    override fun initialize(extras: Extras?) {
        // All three values are read before the check, so every use case here runs on each call.
        // Folding them into a short-circuit condition would change which of them are called.
        val suspendInfo = getUserSuspendInfoUseCase.getSuspendInfo()
        val isFirstAttempt = isFirstAttemptShowingAccountSuspendedErrorUseCase
            .isFirstAttemptShowingAccountSuspendedError()
        val isInAppPendingPaymentsEnabled = isFeatureEnableUseCase
            .isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS)
        // Example: a suspended account on its first attempt with ENABLE_IN_APP_PENDING_PAYMENTS
        // off gets the prompt. With the feature on, or on a later attempt, nothing is set.
        if (suspendInfo.isSuspended && isFirstAttempt && !isInAppPendingPaymentsEnabled) {
            accountEvent.setValue(
                AccountEvent.ShowAccountIsSuspendedCallToActionError(
                    AccountSuspendedInfoUiModel.fromSuspendInfo(suspendInfo),
                ),
            )
        }
    }
}
