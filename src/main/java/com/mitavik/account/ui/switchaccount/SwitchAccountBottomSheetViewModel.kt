/*
 * Drives a bottom sheet that lists stored accounts for either switching or logging out, depending
 * on the mode passed in through extras. initialize must run first: it sets the mode, loads the
 * accounts and builds the SwitchAccountUiModel that later steps copy. Picking a row is expected to
 * call updateSelectedAccount to show progress and then doAutoLogin, which logs in on the IO
 * dispatcher, then identifies the account, then emits sheet and navigation events. Sheet events
 * and navigation events go out on two separate SingleLiveEvent streams, set from the main flow
 * after each background call returns.
 */
package com.mitavik.account.ui.switchaccount

import androidx.lifecycle.viewModelScope
import com.mitavik.account.R
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.switchaccount.models.AccountUiModel
import com.mitavik.account.ui.switchaccount.models.SwitchAccountMode
import com.mitavik.account.ui.switchaccount.models.SwitchAccountUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.LogoutAllAccountsUseCase
import com.mitavik.core.domain.usecases.account.LogoutSpecificAccountUseCase
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.fromAbbreviation
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwitchAccountBottomSheetViewModel(
    val analyticsManager: AnalyticsManager,
    val accountAnalyticsManager: AccountAnalyticsManager,
    private val getAllActualAccountsWithUserProfileUseCase: GetAllActualAccountsWithUserProfileUseCase,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val logoutSpecificAccountUseCase: LogoutSpecificAccountUseCase,
    val logoutAllAccountsUseCase: LogoutAllAccountsUseCase,
    private val syncAndCheckIfAnyActiveParkingActionExistsUseCase: SyncAndCheckIfAnyActiveParkingActionExistsUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val checkIfUserHasPendingConsentsUseCase: CheckIfUserHasPendingConsentsUseCase,
    val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getMigrationInfoUseCase: GetMigrationInfoUseCase,
    private val mobileVerificationUseCase: UserNeedsMobileVerificationUseCase
) : BaseViewModel() {
    /**
     * Carries DisplayInfo with the current uiModel and DismissSheet; the sheet redraws from
     * DisplayInfo, so changes to uiModel show only after one is emitted.
     */
    val bottomSheetEvents = SingleLiveEvent<SwitchAccountBottomSheetEvent>()
    val navigationEvents = SingleLiveEvent<SwitchAccountNavigationEvent>()

    /**
     * Set only in initialize; reading it earlier, as onLoginSuccess does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mode: SwitchAccountMode
    /**
     * In LOGOUT mode this holds every account except the active one; in SWITCH mode it holds all
     * accounts.
     */
    lateinit var accountsWithUserProfile: MutableList<AccountWithUserProfile>
    /**
     * Set only in LOGOUT mode to the active account; in SWITCH mode it stays null, so doAutoLogin
     * never logs anything out.
     */
    private var selectedAccount: AccountWithUserProfile? = null
    /**
     * Null until initialize runs; while null, updateSelectedAccount leaves it null and no
     * DisplayInfo is emitted.
     */
    var uiModel: SwitchAccountUiModel? = null

    /**
     * Continues doAutoLogin: an auto-login ERROR goes straight to the failure path and skips
     * identify; any state other than SUCCESS or ERROR throws.
     */
    private suspend fun identify(autoLoginResource: Resource<*>, autoLoginRequest: AccountWithUserProfile) {
        when (autoLoginResource.state) {
            ResourceStatus.SUCCESS -> {}
            ResourceStatus.ERROR -> {
                onLoginFailed(autoLoginRequest, autoLoginResource.error)
                return
            }
            else -> throw IllegalStateException()
        }

        // identifyActiveAccount runs only after a successful auto-login, so it works on the
        // account just made active.
        val identifyResource = withContext(coroutineContextProvider.ioDispatcher) {
            getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
        }

        when (identifyResource.state) {
            ResourceStatus.SUCCESS -> onLoginSuccess()
            else -> onLoginFailed(autoLoginRequest, identifyResource.error)
        }
    }

    /**
     * Clears every row's loading flag, redraws the sheet, then dismisses it, and only then sends
     * the navigation event.
     */
    private fun onLoginFailed(profileOfFailedLoginAttempt: AccountWithUserProfile, error: ResourceException?) {
        // A null index sets loading to false on all rows, not just the one that was tapped.
        updateSelectedAccount(null, false)
        uiModel?.let {
            bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DisplayInfo(it)
        }
        bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DismissSheet
        // Remote-response and network-state errors get a dialog; every other error, including
        // null, becomes LoginFail with the profile that failed.
        val navigationEvent = when (error) {
            is CoreResourceException.RemoteResponseError, is CoreResourceException.NetworkStateError -> {
                SwitchAccountNavigationEvent.DisplayDialogError(error)
            }

            else -> SwitchAccountNavigationEvent.LoginFail(profileOfFailedLoginAttempt, error)
        }
        navigationEvents.value = navigationEvent
    }

    /**
     * Runs the migration fetch and then the parking sync one after the other on the IO dispatcher,
     * both before the sheet is dismissed.
     */
    private suspend fun onLoginSuccess() {
        withContext(coroutineContextProvider.ioDispatcher) {
            getMigrationInfoUseCase.fetchInfo()
        }
        val hasActiveParkingAction = withContext(coroutineContextProvider.ioDispatcher) {
            syncAndCheckIfAnyActiveParkingActionExistsUseCase.hasActiveParkingAfterSync()
        }
        bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DismissSheet
        // Pending consents take priority over mobile verification, and Recreate is used only when
        // neither applies; the parking result is only passed on through GoToConsents.
        val navigationEvent = if (checkIfUserHasPendingConsentsUseCase.hasPendingConsents()) {
            SwitchAccountNavigationEvent.GoToConsents(goToActivity = hasActiveParkingAction)
        } else {
            if (mobileVerificationUseCase.userNeedsMobileVerification()) {
                SwitchAccountNavigationEvent.GoToMobileVerification
            } else {
                SwitchAccountNavigationEvent.Recreate
            }
        }
        navigationEvents.value = navigationEvent
        // Logs the finish event after navigation has been emitted; the event name follows the mode
        // set in initialize.
        when (mode){
            SwitchAccountMode.SWITCH -> accountAnalyticsManager.logEvent("FinishSwitchAccount")
            SwitchAccountMode.LOGOUT -> accountAnalyticsManager.logEvent("FinishLogoutAccount")
        }
    }

    /**
     * Entry point after a row is chosen. logoutFailedAccount only matters in LOGOUT mode, where
     * selectedAccount holds the account being left.
     */
    fun doAutoLogin(
        logoutFailedAccount: Boolean,
        checkLoginAccount: AccountWithUserProfile
    ) {
        viewModelScope.launch {
            val autoLoginResource = withContext(coroutineContextProvider.ioDispatcher) {
                autoLoginUseCase.autoLogin(checkLoginAccount)
            }

            // The old account is logged out only after the new login succeeds, so a failed switch
            // keeps it signed in.
            if (autoLoginResource.state == ResourceStatus.SUCCESS && logoutFailedAccount) {
                selectedAccount?.let {
                    logoutSpecificAccountUseCase.logoutSpecificAccount(it.account)
                }
            }

            identify(autoLoginResource,checkLoginAccount)
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun initialize(extras: Extras?) {
        // Any extras that are null or not SwitchAccountBottomSheetExtras, or that carry no mode,
        // throw IllegalArgumentException before anything else is set.
        this.mode = (extras as? SwitchAccountBottomSheetExtras)?.mode
            ?: throw IllegalArgumentException("Missing SwitchAccountMode")

        val title: LabelText
        val description: LabelText?
        val buttonText: LabelText
        val buttonIcon: Int

        when (mode) {
            SwitchAccountMode.SWITCH -> {
                title = LabelText.FromResource(R.string.account_switch_account_bottomsheet_dialog_switch_title)
                description = null
                buttonText =
                    LabelText.FromResource(R.string.account_switch_account_bottomsheet_dialog_switch_button_text)
                buttonIcon = R.drawable.ic_plus
            }

            SwitchAccountMode.LOGOUT -> {
                title = LabelText.FromResource(R.string.account_switch_account_bottomsheet_dialog_logout_title)
                description =
                    LabelText.FromResource(R.string.account_switch_account_bottomsheet_dialog_logout_description)
                buttonText =
                    LabelText.FromResource(R.string.account_switch_account_bottomsheet_dialog_logout_button_text)
                buttonIcon = R.drawable.ic_account_logout
            }
        }

        // In LOGOUT mode the active account is both saved and dropped from the list, because the
        // user must pick a different account to fall back to.
        val allAccounts = getAllActualAccountsWithUserProfileUseCase.getAllActualAccountsWithUserProfile()

        accountsWithUserProfile = if (mode == SwitchAccountMode.LOGOUT) {
            selectedAccount = allAccounts.find { it.account?.isActive == true }
            allAccounts.filter { it.account?.isActive != true }.toMutableList()
        } else {
            allAccounts
        }

        val showLogoutAllButton = mode == SwitchAccountMode.LOGOUT

        //ui model initialization
        val accounts = accountsWithUserProfile.mapIndexed { index, accountWithUserProfile ->
            val account = accountWithUserProfile.account
            // Any clientType other than PRIVATE, including a missing profile, is shown with the
            // business label.
            val accountTypeText = if (accountWithUserProfile.userProfile?.clientType == ClientType.PRIVATE) {
                R.string.account_general_account_type_private_label
            } else {
                R.string.account_general_account_type_business_label
            }

            val country =
                fromAbbreviation(CountryConfiguration.NL, accountWithUserProfile.userProfile?.country)
            // The name falls back from alias to email to mobile number, skipping empty strings;
            // with none of them it is "". The first row is marked top and the last bottom, so with
            // three accounts index 0 is top and index 2 is bottom, and a single account is both.
            AccountUiModel(
                clientId = account?.clientId,
                userId = account?.userId,
                name = account?.alias?.takeIf { it.isNotEmpty() } ?: account?.email?.takeIf { it.isNotEmpty() }
                ?: account?.mobileNumber ?: "",
                isActive = account?.isActive ?: false,
                type = LabelText.FromResource(accountTypeText),
                countryUiModel = CountryUiModel.fromCountryConfiguration(country),
                isBottomItem = index == accountsWithUserProfile.size - 1,
                isTopItem = index == 0,
                isLoading = false
            )
        }

        // The description and the cancel option follow the mode: the description shows only for
        // LOGOUT, and the sheet can be cancelled only in SWITCH.
        uiModel = SwitchAccountUiModel(
            title = title,
            description = description,
            isDescriptionDisplayed = showLogoutAllButton,
            buttonText = buttonText,
            buttonIcon = buttonIcon,
            accounts = accounts,
            isCancelable = mode == SwitchAccountMode.SWITCH
        )
        uiModel?.let {
            bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DisplayInfo(it)
        }
    }

    /**
     * Rebuilds the row list and replaces uiModel, but emits nothing; callers send DisplayInfo
     * themselves.
     */
    fun updateSelectedAccount(accountIndex: Int?, loading: Boolean) {
        // With a non-null index only that row gets the new loading value and the others keep
        // theirs. For example, index 1 with loading true on three rows gives false, true, false if
        // none were loading before. A null index applies the value to every row.
        val accounts = uiModel?.accounts?.mapIndexed { index, accountUiModel ->
            accountUiModel.copy(
                isLoading = if (accountIndex != null && accountIndex != index) {
                    accountUiModel.isLoading
                } else {
                    loading
                }
            )
        } ?: emptyList()
        uiModel = uiModel?.copy(accounts = accounts)
    }
}
