/*
 * Loads the banks for the selection screen and holds the user's chosen bank. loadData first posts
 * Loading, then fetches banks on the IO dispatcher. Back in the launching context, it posts
 * LoadingFinished and then the list, or LoadingFailed with the use case's error.
 */
package com.mitavik.account.ui.paymentmethod.bankselection

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.payments.bank.GetBankUseCase
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for [BankSelectionActivity].
 */
class BankSelectionViewModel(
    private val getBankUseCase: GetBankUseCase,
    internal val getIdealDeepLinkConfigUseCase: GetIdealDeepLinkConfigUseCase
) : BaseViewModel() {

    /**
     * Written by the activity's onBankSelected and read by its hideLoading to decide whether
     * continue is enabled.
     */
    var selectedBank: Bank? = null
    val events = SingleLiveEvent<BankSelectionEvent>()
    val banks: MutableLiveData<List<Bank>> = MutableLiveData()

    override fun loadData(extras: Extras?) {
        events.value = BankSelectionEvent.Loading
        launch {
            val result = withContext(Dispatchers.IO) { getBankUseCase.getBanks() }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // LoadingFinished is posted before the list, so the loading state is already
                    // cleared when the new banks arrive.
                    events.value = BankSelectionEvent.LoadingFinished
                    banks.value = result.value
                }
                // On ERROR the list keeps its earlier value, which lets the activity tell a failed
                // first load from a failed reload; any other state throws.
                ResourceStatus.ERROR -> events.value = BankSelectionEvent.LoadingFailed(result.error)
                else -> throw IllegalStateException()
            }
        }
    }
}
