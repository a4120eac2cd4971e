/*
 * Drives the screen shown after a registration attempt and exposes its outcome to the UI as
 * one-shot events. initialize reads the client type and extras. For a created account, it logs
 * sign-up analytics and marks the registration active. It then updates the push token and
 * identifies the active account on the IO dispatcher before posting success or failure.
 * ContinueButtonClickHandler reads extras, clientType, events and the use cases directly from this
 * class and repeats the same sequence. handleBackNavigation picks the back action from the last
 * posted event.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.NewRegistrationUpdatePushTokenUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.MarkAccountRegistrationAsActiveUseCase
import com.mitavik.onboarding.domain.usecase.account.SetAccountActiveUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRegistrationAccountCreatedViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val markAccountRegistrationAsActiveUseCase: MarkAccountRegistrationAsActiveUseCase,
    val updatePushTokenUseCase: NewRegistrationUpdatePushTokenUseCase,
    val getClientTypeUseCase: GetClientTypeUseCase,
    val setAccountActiveUseCase: SetAccountActiveUseCase,
    val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    /**
     * Both are set only by initialize, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extras: NewRegistrationAccountCreatedExtras
    lateinit var clientType: ClientType

    val events = SingleLiveEvent<NewRegistrationAccountCreatedEvent>()

    fun handleBackNavigation() {
        // Before initialize the value is null, so back falls through to the close dialog. While
        // work is in progress or after a failure, back restarts adding a payment method instead.
        when (events.value) {
            is NewRegistrationAccountCreatedEvent.InProgress ->
                events.value = NewRegistrationAccountCreatedEvent.RestartAddPaymentMethod

            is NewRegistrationAccountCreatedEvent.Failed ->
                events.value = NewRegistrationAccountCreatedEvent.RestartAddPaymentMethod

            else -> events.value = NewRegistrationAccountCreatedEvent.ShowCloseDialog
        }
    }

    override fun initialize(extras: Extras?) {
        // A missing client type is treated as PRIVATE, so the PRIVATE branch below also covers
        // that case.
        clientType = getClientTypeUseCase.getClientType() ?: ClientType.PRIVATE
        // The cast throws ClassCastException when extras is null or of another type.
        this.extras = extras as NewRegistrationAccountCreatedExtras

        if (this.extras.accountCreated) {
            analyticsManager.trackSignupFinished()

            markAccountRegistrationAsActiveUseCase.execute()

            // Adjust sign-up event token per client type
            when (clientType) {
                ClientType.PRIVATE -> {
                    analyticsManager.adjustProvider.trackEvent(
                        "ihvnvq"
                    )
                }

                ClientType.BUSINESS -> {
                    analyticsManager.adjustProvider.trackEvent(
                        "b9c9b8"
                    )
                }

                else -> Unit
            }

            // Marks the screen busy before the coroutine starts. The push token update finishes
            // before identification begins, because both run in sequence inside one launch.
            events.value = NewRegistrationAccountCreatedEvent.InProgress.UserAccountRetrieval
            launch {
                withContext(coroutineContextProvider.ioDispatcher) {
                    updatePushTokenUseCase.updatePushToken()
                }
                val response = withContext(coroutineContextProvider.ioDispatcher) {
                    getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                }

                when (response.state) {
                    ResourceStatus.SUCCESS -> {
                        // Only a SUCCESS carrying true activates the account. A false or null
                        // value posts Failed.StoreUserAccount, as ERROR does, and any other state
                        // throws IllegalStateException.
                        if (response.value == true) {
                            setAccountActiveUseCase.setAccountActive()
                            events.value = NewRegistrationAccountCreatedEvent.Success
                                .StoreUserAccount
                        } else {
                            events.value = NewRegistrationAccountCreatedEvent.Failed
                                .StoreUserAccount
                        }
                    }

                    ResourceStatus.ERROR -> {
                        events.value = NewRegistrationAccountCreatedEvent.Failed
                            .StoreUserAccount
                    }

                    else -> throw IllegalStateException()
                }
            }
        } else {
            // No account was created, so none of the analytics or background calls run.
            events.value = NewRegistrationAccountCreatedEvent.Failed.AccountCreation
        }
    }
}
