/*
 * Decides what the result screen shows. An error supplied by the caller is displayed directly.
 * Otherwise the registration session is finalized on the IO dispatcher, with loading set to true
 * before the call and false after it. Success emits NavigateNext, and any other status shows the
 * error's localized message. Every state change uses postValue, so it can be issued from the IO
 * thread.
 */
package com.mitavik.onboarding.ui.registration.dranozo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultExtras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.usecase.FinalizeAllarenRegistrationSessionUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mapLiveData

internal class DorreNexRegistrationResultViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val finalizeAllarenSessionUseCase: FinalizeAllarenRegistrationSessionUseCase
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: MediatorLiveData<Boolean> = loadingState.mapLiveData()

    private val displayState = MutableLiveData<DorreNexResultDisplay>()
    val display: MediatorLiveData<DorreNexResultDisplay> = displayState.mapLiveData()

    internal val eventSource = MutableLiveData<DorreNexRegistrationResultEvent>()

    val events: MediatorLiveData<DorreNexRegistrationResultEvent> = eventSource.mapLiveData()

    /**
     * Any Extras is accepted. Null, a different Extras type, or a DorreNexResultExtras without a
     * message all lead to finalization.
     */
    fun onPaymentFinished(
        extras: Extras?
    ) {
        // An error handed over in the extras is shown as is, without finalizing the session
        if (extras is DorreNexResultExtras) {
            extras.errorMessage?.let { errorMessage ->
                displayState.postValue(DorreNexResultDisplay.Error(errorMessage))
                // This return leaves onPaymentFinished itself, not just the let block, so no
                // coroutine is launched.
                return
            }
        }
        launch {
            withContext(coroutineContextProvider.getIoDispatcher()) {
                loadingState.postValue(true)

                val resource = finalizeAllarenSessionUseCase.finalizeSession()
                // Every status other than SUCCESS is handled as a failure.
                if (resource.state == ResourceStatus.SUCCESS) {
                    eventSource.postValue(DorreNexRegistrationResultEvent.NavigateNext)
                } else {
                    // The message comes from the resource's error and is null when no error is
                    // attached.
                    displayState.postValue(DorreNexResultDisplay.Error(resource.error?.localizedMessage))
                }

                // This runs after either branch, so the loading indicator turns off on both
                // success and failure.
                loadingState.postValue(false)
            }
        }
    }
}
