package com.mitavik.activity.ui.activitytransactiondetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.mitavik.activity.domain.usecase.GetActivityTransactionByIdLiveDataUseCase
import com.mitavik.activity.ui.models.ActivityTransactionDetailsUiModel
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

class ActivityTransactionDetailsViewModel(
    internal val getActivityTransactionByIdLiveDataUseCase: GetActivityTransactionByIdLiveDataUseCase,
) : BaseViewModel() {
    var transactionId: Long? = null
    val event = SingleLiveEvent<ActivityTransactionDetailsEvent>()
    private val transactionIdLiveData = MutableLiveData<Long>()

    /**
     * switchMap drops the previous id's source and observes only the LiveData for the latest id.
     * Nothing is emitted until an id is set.
     */
    val transactionDetails = transactionIdLiveData.switchMap {
        return@switchMap getActivityTransactionByIdLiveDataUseCase.execute(it).map { transaction ->
            transaction?.let(ActivityTransactionDetailsUiModel::fromDomain)
        }
    }

    fun onCustomerNotesClicked() {
        transactionId?.let { event.value = ActivityTransactionDetailsEvent.OpenAddOrEditNote(it) }
    }

    override fun applyExtras(extras: Extras) {
        transactionId = (extras as ActivityTransactionDetailsExtras).id
        // A null id leaves the trigger unset, so transactionDetails never emits. Setting value
        // directly requires the main thread.
        transactionId?.let { transactionIdLiveData.value = it }
    }
}
