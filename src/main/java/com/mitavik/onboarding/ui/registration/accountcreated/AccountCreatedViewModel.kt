/*
 * Drives the account-created screen. initializeWithExtras uses the received extras and the
 * account's active flag to choose one of three paths: store PayPal first, go straight to account
 * retrieval, or report failed account creation. Each outcome is posted to events, which the retry
 * listener also writes to. handleContinue reads the last posted event to choose between finishing
 * onboarding and restarting payment method entry. initializeWithExtras must run before
 * isAccountReadyToFinalize or handleContinue, because it sets the lateinit extras and clientType.
 */
package com.mitavik.onboarding.ui.registration.accountcreated

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.account.CheckIfAccountIsActiveUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase
import com.mitavik.onboarding.domain.usecase.paypal.StorePayPalUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AccountCreatedViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val markAccountRegistrationAsActiveUseCase: MarkAccountRegistrationAsActiveUseCase,
    val updatePushTokenUseCase: UpdatePushTokenUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val storePayPalUseCase: StorePayPalUseCase,
    val setAccountActiveUseCase: SetAccountActiveUseCase,
    private val checkIfAccountIsActiveUseCase: CheckIfAccountIsActiveUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only by initializeWithExtras; reading it earlier throws
     * UninitializedPropertyAccessException, as does reading clientType.
     */
    lateinit var extras: AccountCreatedExtras
    lateinit var clientType: ClientType
    /**
     * Public so the retry listener can post to it; its current value is the last event, which
     * handleContinue inspects.
     */
    val events = SingleLiveEvent<AccountCreatedEvent>()

    /**
     * Start user account retrieval.
     */
    private fun startUserAccountRetrieval(showProgress: Boolean) {
        // Signup tracking and marking the registration active happen before any network work, so
        // they run even when the retrieval below fails.
        analyticsManager.trackSignupFinished()
        markAccountRegistrationAsActiveUseCase.execute()
        // Each of PRIVATE and BUSINESS sends its own fixed tracking token; any other client type
        // sends nothing.
        when (clientType) {
            ClientType.PRIVATE -> {
                analyticsManager.adjustProvider.trackEvent("ihvnvq")
            }
            ClientType.BUSINESS -> {
                analyticsManager.adjustProvider.trackEvent("b9c9b8")
            }
            else -> {
            }
        }

        // Passed false after a PayPal store, where InProgress.StorePayPal was already posted and
        // stays current until the result below.
        if (showProgress) {
            events.value = AccountCreatedEvent.InProgress.UserAccountRetrieval
        }

        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                updatePushTokenUseCase.updatePushToken()
            }

            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                identifyForActiveAccountUseCase.identifyActiveAccount(null)
            }

            // Example: SUCCESS with value true marks the account active and posts
            // Success.StoreUserAccount; SUCCESS with false or null, or ERROR, posts
            // Failed.StoreUserAccount; any other status throws.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    if (resource.value == true) {
                        setAccountActiveUseCase.setAccountActive()
                        events.value = AccountCreatedEvent.Success.StoreUserAccount
                    } else {
                        events.value = AccountCreatedEvent.Failed.StoreUserAccount
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = AccountCreatedEvent.Failed.StoreUserAccount
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Check whether account is ready to be finalized.
     */
    fun isAccountReadyToFinalize(): Boolean =
        (extras.accountCreated || (extras.storePayPal && checkIfAccountIsActiveUseCase.isAccountActive()))

    /**
     * Handle next click.
     */
    /**
     * Going back from a failed or unfinished account leads to adding a payment method again.
     */
    fun handleBackToStart() {
        events.value = AccountCreatedEvent.RestartAddPaymentMethod
    }

    fun handleContinue() {
        // Order matters: an in-progress or failed last event restarts payment entry even if the
        // account could be finalized, so the success branch is reached only when neither applies
        // and the account is ready.
        when {
            events.value is AccountCreatedEvent.InProgress -> {
                events.value = AccountCreatedEvent.RestartAddPaymentMethod
            }
            events.value is AccountCreatedEvent.Failed -> {
                events.value = AccountCreatedEvent.RestartAddPaymentMethod
            }
            !isAccountReadyToFinalize() -> {
                events.value = AccountCreatedEvent.RestartAddPaymentMethod
            }
            else -> {
                // Any client type other than PRIVATE is reported as not private.
                val isPrivate = clientType == ClientType.PRIVATE
                analyticsManager.trackNextSucceeded(isPrivate)
                events.value = AccountCreatedEvent.AccountCreatedAndGoToTalveBex
            }
        }
    }

    /**
     * Initialize view model with received extras
     * @param extras - account created extras
     */
    fun initializeWithExtras(extras: Extras?) {
        // Falls back to PRIVATE when the use case returns null, so clientType is never null after
        // this.
        clientType = getClientTypeUseCase.getClientType() ?: ClientType.PRIVATE

        // The cast throws when extras is null or another Extras type, so callers must pass
        // AccountCreatedExtras.
        this.extras = extras as AccountCreatedExtras
        // storePayPal takes precedence over accountCreated; when neither is set, account creation
        // is reported as failed.
        if (this.extras.storePayPal) {
            // An account that is already active skips the PayPal store and goes straight to
            // retrieval with progress shown.
            if (!checkIfAccountIsActiveUseCase.isAccountActive()) {
                events.value = AccountCreatedEvent.InProgress.StorePayPal
                launch {
                    val resource = withContext(coroutineContextProvider.ioDispatcher) {
                        storePayPalUseCase.storePayPal()
                    }

                    when (resource.state) {
                        // A successful store continues into retrieval without posting a second
                        // progress event.
                        ResourceStatus.SUCCESS -> startUserAccountRetrieval(false)
                        ResourceStatus.ERROR -> events.value = AccountCreatedEvent.Failed.StorePayPalFailed
                        else -> throw IllegalStateException()
                    }
                }
            } else {
                startUserAccountRetrieval(true)
            }
        } else if (this.extras.accountCreated) {
            startUserAccountRetrieval(true)
        } else {
            events.value = AccountCreatedEvent.Failed.AccountCreation
        }
    }
}
