package com.mitavik.account.ui.accountcancel.summary

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.GetAccountCancelLearnMoreLinkUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.usecases.account.AccountCancelUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import livedata.mapLiveData

/**
 * Holds the cancel-summary screen state. The confirm click listener drives it, running the cancel
 * request and posting to these fields.
 */
class AccountCancelSummaryViewModel(
    val coroutineContextProvider: CoroutineContextProvider,
    val accountCancelUseCase: AccountCancelUseCase,
    val getIdentifyUseCase: GetIdentifyForActiveAccountUseCase,
    val getLearnMoreLinkUseCase: GetAccountCancelLearnMoreLinkUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager
) : BaseViewModel() {

    val navigationEvent = SingleLiveEvent<AccountCancelSummaryEvent>()
    /**
     * Same instance as navigationEvent, exposed under a second name.
     */
    val navigation: SingleLiveEvent<AccountCancelSummaryEvent> = navigationEvent

    val loadingFlag = MutableLiveData<Boolean>()
    val loading = loadingFlag.mapLiveData()

    val buttonLoadingFlag = MutableLiveData<Boolean>()
    val buttonLoading = buttonLoadingFlag.mapLiveData()

    /**
     * Whether the user ticked that they understand what cancelling means.
     */
    val confirmationChecked = MutableLiveData<Boolean>()

    fun updateCheckbox(isChecked: Boolean) {
        confirmationChecked.value = isChecked
    }

    /**
     * Errors are shown on their own screen, so a shown one is gone once the user is back here;
     * only the loading state is left to clear.
     */
    fun resetError() {
        loadingFlag.value = false
    }

    fun goToChangeMembership() {
        navigationEvent.value = AccountCancelSummaryEvent.NavigateToChangeMembership
    }

    override fun resetLoading(extras: Extras?) {
        // Only the screen-level flag is cleared here. buttonLoadingFlag is reset by the click
        // listener once the cancel request returns.
        loadingFlag.postValue(false)
    }
}
