/*
 * Drives a pre-registration screen that lets the user link a phone number from an existing account
 * or make a separate account. handleExtras picks the start: with the B2B flag it starts the
 * registration flow, sets the client type to BUSINESS and loads private accounts; otherwise it
 * shows the landing display. Each account load replaces the shared accounts list and publishes one
 * number, a selectable list, or a Close event. onContinueButtonClicked reads the chosen number
 * back from displayFlow and matches it in accounts. It then either navigates to B2B company
 * details or registers a dual account and, if that works, creates the account.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.network.ApiErrorCode
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.GetPreRegistrationBusinessAccountsUseCase
import com.mitavik.onboarding.domain.usecase.account.GetPreRegistrationPrivateAccountsUseCase
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.account.NewRegistrationCreateAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.RegisterDualAccountUseCase
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PreRegistrationViewModel(
    private val getBusinessAccounts: GetPreRegistrationBusinessAccountsUseCase,
    private val getPrivateAccounts: GetPreRegistrationPrivateAccountsUseCase,
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val registerDualAccountUseCase: RegisterDualAccountUseCase,
    private val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    private val setClientTypeUseCase: SetClientTypeUseCase,
    internal val getClientTypeUseCase: GetClientTypeUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val createAccountUseCase: NewRegistrationCreateAccountUseCase,
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Stays null until handleExtras or an account load sets it, and onContinueButtonClicked does
     * nothing while it is null.
     */
    private val displayState = MutableStateFlow<PreRegistrationDisplay?>(null)
    internal val displayFlow: StateFlow<PreRegistrationDisplay?> = displayState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    internal val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    val events: SingleLiveEvent<PreRegistrationEvents> = SingleLiveEvent()
    /**
     * This is the same object as events, not a copy, so observers of either property receive every
     * emission.
     */
    val legacyEvents: SingleLiveEvent<PreRegistrationEvents> = events

    /**
     * Each load overwrites this list, so continue searches whichever list was fetched last. If no
     * load has run, the list is empty and continue returns without effect.
     */
    private var accounts: List<Account> = emptyList()

    fun onContinueButtonClicked() {
        // The event is logged before any check, so a click that ends in the silent return below is
        // still recorded.
        onBoardingAnalyticsManager.logEventWithProperties(
            "LinkNumberToNewAccount",
            EventProperty("ClientType", getClientTypeUseCase.getClientType().value)
        )

        // The Landing display, a null display, or a list with nothing selected all give a null
        // number.
        val phoneNumber = when (val current = displayFlow.value) {
            is PreRegistrationDisplay.SinglePhoneNumber -> current.number
            is PreRegistrationDisplay.MultiplePhoneNumbers -> {
                current.numbers.find { it.isSelected }?.number
            }
            else -> null
        }

        // The second condition stops a null number from matching an account that has no number.
        // For example, Landing gives null, and without it an account whose mobileNumber is null
        // would be linked. With duplicate numbers, the first matching account wins.
        val account = accounts.find { it.mobileNumber == phoneNumber && it.mobileNumber != null } ?: return

        // Business clients do not register here. The matched account goes to the company details
        // step instead.
        if (getClientTypeUseCase.getClientType() == ClientType.BUSINESS) {
            events.value = PreRegistrationEvents.NavigateToB2BCompanyDetails(linkedAccount = account)
            return
        }

        launch {
            // Loading is cleared in both error branches below. On success it stays on until
            // finalizeAccountCreation finishes, so the spinner covers both calls.
            loadingState.value = true
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                registerDualAccountUseCase.execute(account)
            }

            with(resource) {
                // Inside with(resource), the bare error is resource.error.
                if (resource.state == ResourceStatus.SUCCESS) {
                    finalizeAccountCreation()
                } else if (resource.state == ResourceStatus.ERROR && (error as? CoreResourceException.ApiError)?.errorCode == ApiErrorCode.ACCOUNT_ALREADY_LINKED.code) {
                    loadingState.value = false
                    events.value = PreRegistrationEvents.ShowAccountLinkedError
                } else {
                    loadingState.value = false
                    events.value = PreRegistrationEvents.ShowError(error = error)
                }
            }
        }
    }

    /**
     * Called only after a successful dual registration, in a second coroutine. It clears loading
     * whether or not creation succeeds.
     */
    private fun finalizeAccountCreation() {
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                createAccountUseCase.execute()
            }
            // Loading is cleared before the event fires, so the screen is no longer loading when
            // it navigates or shows the error.
            loadingState.value = false
            with(result) {
                if (result.state == ResourceStatus.SUCCESS) {
                    events.value = PreRegistrationEvents.GoToMembership
                } else {
                    events.value = PreRegistrationEvents.ShowError(error = result.error)
                }
            }
        }
    }

    /**
     * Business clients go straight to B2B account details. For others, the new-registration
     * feature flag is read at click time and passed to the next screen.
     */
    fun onSeparateAccountClicked() {
        onBoardingAnalyticsManager.logEventWithProperties(
            "MakeSeparateAccount",
            EventProperty("ClientType", getClientTypeUseCase.getClientType().value),
        )
        if (getClientTypeUseCase.getClientType() == ClientType.BUSINESS) {
            events.value = PreRegistrationEvents.GoToB2BAccountDetails
        } else {
            val isNewRegistrationFlowEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REGISTRATION_FLOW)
            events.value = PreRegistrationEvents.GoToAccountDetails(newRegistrationEnabled = isNewRegistrationFlowEnabled)
        }
    }

    /**
     * Null extras, or extras of another type, fall through to the landing display.
     */
    override fun handleExtras(extras: Extras?) {
        val preRegExtras = extras as? PreregistrationExtras

        if (preRegExtras?.isB2BFlow == true) {
            // The flow is started first, then the client type is set to BUSINESS. Both happen
            // before the load, so later clicks read BUSINESS from getClientTypeUseCase.
            initRegistrationFlowUseCase.execute()

            setClientTypeUseCase.setClientType(ClientType.BUSINESS)

            loadB2Blinking()
        } else {
            displayState.value = PreRegistrationDisplay.Landing
        }
    }

    private fun loadB2Blinking() {
        launch {
            // This loads private accounts, and the result replaces accounts before any branch
            // reads it.
            accounts = withContext(coroutineContextProvider.ioDispatcher) {
                getPrivateAccounts.getPreRegistrationPrivateAccounts()
            }

            when {
                accounts.size == 1 && accounts[0].mobileNumber != null -> {
                    // With exactly one account whose number is non-null, this returns that number.
                    val phoneNumber = accounts.firstNotNullOf { it.mobileNumber }
                    displayState.value = PreRegistrationDisplay.SinglePhoneNumber(
                        number = phoneNumber,
                    )
                }

                accounts.size > 1 -> {
                    // The active account is read only to preselect a number. For example, accounts
                    // with numbers A and B and an active account with B give B selected and
                    // continue enabled. With no active account or no match, nothing is selected
                    // and continue stays disabled until onNumberClicked.
                    val activeAccount = getActiveAccountUseCase.getActiveAccount()
                    // Accounts without a number are dropped. If every account lacks one, the list
                    // is empty and continue stays disabled.
                    val phoneNumbers = accounts.mapNotNull {
                        it.mobileNumber?.let { phoneNumber ->
                            PreRegistrationNumber(
                                number = phoneNumber,
                                isSelected = phoneNumber == activeAccount?.mobileNumber,
                            )
                        }
                    }
                    val isContinueEnabled = phoneNumbers.any { it.isSelected }
                    displayState.value = PreRegistrationDisplay.MultiplePhoneNumbers(
                        numbers = phoneNumbers,
                        isContinueEnabled = isContinueEnabled,
                    )
                }

                else -> {
                    // Reached with zero accounts, or one without a number. There is nothing to
                    // link, so the screen closes.
                    events.value = PreRegistrationEvents.Close
                }
            }
        }
    }

    /**
     * The screen keeps no selection of its own, so a tap publishes the list again with only that
     * number selected, which also enables continue.
     */
    fun onNumberClicked(number: PreRegistrationNumber) {
        // Taps are ignored unless a multiple-number list is showing.
        val display = displayState.value as? PreRegistrationDisplay.MultiplePhoneNumbers ?: return
        // Selection is matched by number, so duplicate numbers in the list are all selected
        // together.
        displayState.value = display.copy(
            numbers = display.numbers.map { it.copy(isSelected = it.number == number.number) },
            isContinueEnabled = true,
        )
    }

    /**
     * Loads business accounts into accounts and then branches exactly as loadB2Blinking does. It
     * does not change the client type.
     */
    fun onPrivateClicked() {
        launch {
            accounts = withContext(coroutineContextProvider.ioDispatcher) {
                getBusinessAccounts.getPreRegistrationBusinessAccounts()
            }

            when {
                // Same rule as the private load: exactly one account, and it has a number.
                accounts.size == 1 && accounts[0].mobileNumber != null -> {
                    val phoneNumber = accounts.firstNotNullOf { it.mobileNumber }
                    displayState.value = PreRegistrationDisplay.SinglePhoneNumber(
                        number = phoneNumber,
                    )
                }

                accounts.size > 1 -> {
                    // The number matching the active account is preselected. With no match,
                    // continue stays disabled until a number is tapped.
                    val activeAccount = getActiveAccountUseCase.getActiveAccount()
                    val phoneNumbers = accounts.mapNotNull {
                        it.mobileNumber?.let { phoneNumber ->
                            PreRegistrationNumber(
                                number = phoneNumber,
                                isSelected = phoneNumber == activeAccount?.mobileNumber,
                            )
                        }
                    }
                    val isContinueEnabled = phoneNumbers.any { it.isSelected }
                    displayState.value = PreRegistrationDisplay.MultiplePhoneNumbers(
                        numbers = phoneNumbers,
                        isContinueEnabled = isContinueEnabled,
                    )
                }

                else -> {
                    // Reached with zero accounts, or one without a number, so the screen closes.
                    events.value = PreRegistrationEvents.Close
                }
            }
        }
    }
}
