/*
 * Runs the bank-selection step of registration: it loads the bank list and, after the user returns
 * from the bank's iDEAL page, checks whether registration is complete. Each use case runs on the
 * IO dispatcher, and its ResourceStatus picks which event goes to eventLiveData, while the list
 * goes to banksLiveData. The verificationInProgress flag gates resume(), so something must set it
 * to true before the user leaves for the bank page. Once a verification result arrives, resume()
 * clears both the flag and selectedBank.
 */
package com.mitavik.onboarding.ui.registration.bankselection

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.account.CheckRegistrationIsCompletedFromIdentifyUseCase
import com.mitavik.onboarding.domain.usecase.bank.GetBankUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankSelectionViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val bankUseCase: GetBankUseCase,
    private val registrationCheckUseCase: CheckRegistrationIsCompletedFromIdentifyUseCase,
    val idealConfigUseCase: GetIdealDeepLinkConfigUseCase
) : BaseViewModel() {
    val eventLiveData = SingleLiveEvent<BankSelectionEvent>()
    val banksLiveData = MutableLiveData<List<Bank>>()
    /**
     * Set outside this class; resume() sets it back to null after a verification result.
     */
    var selectedBank: Bank? = null
    var verificationInProgress = false

    fun loadBanks(extras: Extras?) {
        eventLiveData.value = BankSelectionEvent.Loading

        launch {
            // Only the fetch leaves the launch context; LiveData requires the .value writes below
            // to happen on the main thread.
            val bankResources = withContext(Dispatchers.IO) {
                bankUseCase.getBanks()
            }
            // Any status other than SUCCESS or ERROR throws IllegalStateException inside the
            // coroutine.
            when (bankResources.state) {
                ResourceStatus.SUCCESS -> {
                    eventLiveData.value = BankSelectionEvent.LoadingFinished
                    banksLiveData.value = bankResources.value
                }
                ResourceStatus.ERROR -> {
                    eventLiveData.value = BankSelectionEvent.LoadingFailed(bankResources.error)
                    // An empty list replaces any earlier list, so observers show no banks after a
                    // failure.
                    banksLiveData.value = listOf()
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun resume() {
        // Only a return from the bank's iDEAL page is checked.
        if (!verificationInProgress) return
        launch {
            analyticsManager.logSimpleEvent("bank_validation_deeplink_manual_flow")
            eventLiveData.value = BankSelectionEvent.Loading
            val verifyResources = withContext(Dispatchers.IO) {
                registrationCheckUseCase.isRegistrationCompleted()
            }
            when (verifyResources.state) {
                ResourceStatus.SUCCESS -> {
                    // Comparing with true means a SUCCESS result whose value is false or null is
                    // treated as a failed verification.
                    if (verifyResources.value == true) {
                        analyticsManager.logSimpleEvent("bank_validation_success")
                        analyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL, true)
                        eventLiveData.value = BankSelectionEvent.AccountVerifiedAndGoToPaymentMethodAdded
                    } else {
                        analyticsManager.logSimpleEvent("bank_validation_failed")
                        analyticsManager.trackPaymentMethodChange(PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL, false)
                        eventLiveData.value = BankSelectionEvent.AccountVerificationFailed
                    }
                }
                // Unlike a false result, an error sends no trackPaymentMethodChange call.
                ResourceStatus.ERROR -> {
                    analyticsManager.logSimpleEvent("bank_validation_failed")
                    eventLiveData.value = BankSelectionEvent.AccountVerificationFailed
                }
                else -> throw IllegalStateException()
            }
            // The reset comes after the outcome event, so if the throw branch runs, the flag stays
            // true and the next resume() checks again.
            selectedBank = null
            verificationInProgress = false
        }
    }
}
