/*
 * Drives the result screen shown after a payment-method change. handleExtras must run first: it
 * records whether the change succeeded and, on success, identifies the active account in the
 * background and, if the account had no payment method before, marks it as having one and tracks a
 * first-card event by client type. closeOrResume later combines that result with any stored
 * detached change-payment-method model and posts a single event telling the screen to close or
 * resume.
 */
package com.mitavik.account.ui.paymentmethod.result

import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mitavik.account.domain.usecase.payments.GetDetachedChangePaymentMethodModelUseCase
import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.account.CheckAccountHasPaymentMethodUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch

class PaymentMethodChangedViewModel(
    private val getActiveAccountClientType: GetActiveAccountClientTypeUseCase,
    private val checkAccountHasPaymentMethod: CheckAccountHasPaymentMethodUseCase,
    private val updateAccountHasPaymentMethod: UpdateAccountHasPaymentMethodUseCase,
    private val getDetachedChangePaymentMethodModel: GetDetachedChangePaymentMethodModelUseCase,
    private val updateDetachedChangePaymentMethodModel: UpdateDetachedChangePaymentMethodModelUseCase,
    private val identifyForActiveAccount: GetIdentifyForActiveAccountUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Defaults to true, so if closeOrResume runs before handleExtras the close-on-failure branch
     * is skipped.
     */
    private var paymentMethodAdded: Boolean = true

    /**
     * Carries the close or resume command from closeOrResume to the screen.
     */
    val events = SingleLiveEvent<PaymentMethodChangedEvent>()

    override fun handleExtras(extras: Extras?) {
        // Null or any other Extras type fails fast, since success and failure cannot be told apart
        // without it.
        if (extras !is PaymentMethodChangedExtras) throw IllegalArgumentException(
            "PaymentMethodChangedExtras are required"
        )

        paymentMethodAdded = extras.isSuccessful
        if (paymentMethodAdded) {
            // Runs on the IO dispatcher and is not awaited; the checks below continue on the
            // caller's thread meanwhile.
            viewModelScope.launch(coroutineContextProvider.getIoDispatcher()) {
                identifyForActiveAccount.identifyActiveAccount(null)
            }

            // Read before the update below, so the first-card event fires only on the change from
            // no method to having one; a second card added reads true here and tracks nothing.
            val alreadyHadACreditCardAdded = checkAccountHasPaymentMethod.hasPaymentMethod()

            if (!alreadyHadACreditCardAdded) {
                updateAccountHasPaymentMethod.updateAccountHasPaymentMethod(true)

                when (getActiveAccountClientType.getActiveAccountClientType()) {
                    ClientType.PRIVATE -> accountAnalyticsManager.trackFirstCardAddedForPrivateUsers()
                    // Client types other than PRIVATE and BUSINESS track no event.
                    ClientType.BUSINESS -> accountAnalyticsManager.trackFirstCardAddedForBusinessUsers()
                    else -> Unit
                }
            }
        }
    }

    /**
     * If after this screen there is a DetachedChangePaymentMethodModel should resume the flow,
     * if not, just close the activity.
     */
    fun closeOrResume() {
        val detachedChangePaymentMethodModel =
            getDetachedChangePaymentMethodModel.getDetachedChangePaymentMethodModel()

        when {
            // A failed change closes even when a detached model is stored, and leaves that model
            // in place.
            !paymentMethodAdded -> events.value =
                PaymentMethodChangedEvent.CloseScreen
            detachedChangePaymentMethodModel != null -> {
                // Delete detachedChangePaymentMethodModel before take any action: Clean state before work
                // It will be null after this line
                updateDetachedChangePaymentMethodModel.updateDetachedChangePaymentMethodModel(
                    null
                )

                // The local copy still holds the model after the stored one was cleared, so it is
                // what the screen receives.
                events.value = PaymentMethodChangedEvent.ResumeFromDetachedChangePaymentMethod(
                    detachedChangePaymentMethodModel
                )
            }
            else -> events.value = PaymentMethodChangedEvent.CloseScreen
        }
    }
}
