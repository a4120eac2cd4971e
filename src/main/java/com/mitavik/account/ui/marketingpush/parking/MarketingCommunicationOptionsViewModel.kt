/*
 * Runs the marketing consent screen's logic: loading the current consent, sending toggle updates
 * and calling an account identify step on exit. Each operation launches a coroutine, runs its use
 * case on the IO dispatcher, then posts an outcome to events once withContext returns. A load
 * emits Loading first, then Success or LoadingFailed; an update emits RemindersUpdateFinished or
 * LoadingFailed, with no Loading step.
 */
package com.mitavik.account.ui.marketingpush.parking

import com.mitavik.account.domain.usecase.reminders.GetMarketingCommunicationConsentUseCase
import com.mitavik.account.domain.usecase.reminders.UpdateMarketingCommunicationConsentUseCase
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketingCommunicationOptionsViewModel(
    private val getConsentUseCase: GetMarketingCommunicationConsentUseCase,
    private val updateConsentUseCase: UpdateMarketingCommunicationConsentUseCase,
    private val getIdentifyUseCase: GetIdentifyForActiveAccountUseCase,
    private val contextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Stream of screen outcomes; the load and update operations below write their results here.
     */
    internal val events = SingleLiveEvent<MarketingRemindersEvent>()

    /**
     * extras is not read; this only starts a consent load.
     */
    fun loadOptions(extras: Extras?) {
        loadCommunicationOptions()
    }

    fun loadCommunicationOptions() {
        launch {
            events.value = MarketingRemindersEvent.Loading
            val resource = withContext(contextProvider.getIoDispatcher()) {
                getConsentUseCase.marketingCommunicationConsent
            }

            // Any state other than SUCCESS maps to LoadingFailed, dropping the resource's value.
            events.value =
                if (resource.state == ResourceStatus.SUCCESS) MarketingRemindersEvent.Success(resource.value)
                else MarketingRemindersEvent.LoadingFailed()
        }
    }

    fun onOptionStateChange(isChecked: Boolean) {
        launch {
            val resource = withContext(contextProvider.getIoDispatcher()) {
                updateConsentUseCase.updateMarketingCommunicationConsent(isChecked)
            }
            // A failed update also posts LoadingFailed, not RemindersUpdateFailed.
            events.value =
                if (resource.state == ResourceStatus.SUCCESS) MarketingRemindersEvent.RemindersUpdateFinished(resource.value)
                else MarketingRemindersEvent.LoadingFailed()
        }
    }

    /**
     * Emits no event; it only calls the identify use case with null on the IO dispatcher.
     */
    fun exitFromScreen() {
        launch {
            withContext(contextProvider.getIoDispatcher()) {
                getIdentifyUseCase.identifyActiveAccount(null)
            }
        }
    }
}
