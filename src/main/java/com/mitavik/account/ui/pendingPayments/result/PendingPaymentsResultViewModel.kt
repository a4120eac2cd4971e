/*
 * Loads the pending payments collection off the main thread and reports progress and outcome
 * through LiveData that the result activity observes, and on a successful result triggers
 * identification of the active account.
 */
package com.mitavik.account.ui.pendingPayments.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.toLiveData

public class PendingPaymentsResultViewModel(
  public val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
  public val coroutineContextProvider: CoroutineContextProvider,
  public val getPendingPaymentsCollection: GetPendingPaymentsCollection,
) : BaseViewModel() {
  public val loading: MutableLiveData<Boolean> = MutableLiveData()

  public val loadingData: LiveData<Boolean> = loading.toLiveData()

  public val hasInvoices: MutableLiveData<Boolean> = MutableLiveData()

  public val hasInvoicesData: LiveData<Boolean> = hasInvoices.toLiveData()

  public fun loadInvoices() {
    // This runs on Dispatchers.IO, hence postValue rather than setValue for every update.
    viewModelScope.launch(Dispatchers.IO) {
      loading.postValue(true)

      val pendingPaymentsResource = getPendingPaymentsCollection.getPendingPayments()
      when (pendingPaymentsResource.state) {
        // A SUCCESS carrying a null value skips the let block, so nothing is posted for it.
        ResourceStatus.SUCCESS -> pendingPaymentsResource.value?.let { invoicesCollection ->
          loading.postValue(false)
          // Posts whatever hasNoPendingPayments() returns, while ERROR posts true; the activity
          // reacts only to a value arriving, not to its content.
          hasInvoices.postValue(invoicesCollection.hasNoPendingPayments())
        }
        ResourceStatus.ERROR -> {
          loading.postValue(false)
          hasInvoices.postValue(true)
        }
        else -> throw IllegalStateException()
      }
    }
  }

  public fun onSuccess() {
    viewModelScope.launch(coroutineContextProvider.ioDispatcher) {
      // Passes null and discards whatever the use case returns.
      identifyForActiveAccountUseCase.identifyActiveAccount(null)
    }
  }
}
