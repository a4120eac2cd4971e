/*
 * Shows the outcome of an Allaren payment and, when no error came back from the payment screen,
 * finalizes the session. onPaymentFinished either posts an error display straight from the extras
 * or runs the finalize use case on the IO dispatcher, with loading set to true before the call and
 * false after it. onBack emits a Close event. The loading, display and event LiveData are exposed
 * to observers through their mapLiveData counterparts.
 */
package com.mitavik.account.ui.paymentmethod.allaren.result

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.payments.FinalizeAllarenSessionUseCase
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultDisplay
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultEvent
import com.mitavik.core.ui.rivertycomponents.result.DorreNexResultExtras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mapLiveData

class DorreNexResultViewModel(
  private val coroutineContextProvider: CoroutineContextProvider,
  private val finalizeAllarenSessionUseCase: FinalizeAllarenSessionUseCase,
) : BaseViewModel() {

  val loading = MutableLiveData<Boolean>()
  val loadingData = loading.mapLiveData()

  private val display = MutableLiveData<DorreNexResultDisplay>()
  val displayData = display.mapLiveData()

  internal val event = MutableLiveData<DorreNexResultEvent>()
  val eventData = event.mapLiveData()

  fun onBack() {
    event.value = DorreNexResultEvent.Close
  }

  /**
   * Error extras from the payment screen are shown directly, and the Allaren session is then not
   * finalized.
   */
  fun onPaymentFinished(extras: Extras?) {
    (extras as? DorreNexResultExtras)
      ?.errorMessage
      ?.let { error ->
        display.postValue(DorreNexResultDisplay.Error(error))
        // This is a non-local return out of onPaymentFinished from the inline let. If the extras
        // are null, are not DorreNexResultExtras, or have a null errorMessage, the chain yields
        // null and finalization runs instead.
        return
      }

    launch {
      // All updates in this block use postValue because it runs off the main thread, where
      // setValue would throw.
      withContext(coroutineContextProvider.ioDispatcher) {
        loading.postValue(true)

        val result = finalizeAllarenSessionUseCase.finalizeSession()

        if (result.state == ResourceStatus.SUCCESS) {
          display.postValue(DorreNexResultDisplay.Success)
        } else {
          // If result.error is null, the Error display receives a null message.
          display.postValue(DorreNexResultDisplay.Error(result.error?.localizedMessage))
        }
        loading.postValue(false)
      }
    }
  }
}
