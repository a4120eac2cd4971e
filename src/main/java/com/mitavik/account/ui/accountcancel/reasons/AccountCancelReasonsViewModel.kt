/*
 * Loads the account deactivation reasons in the background and turns them into the rows of the
 * reasons list: a header, each predefined reason unselected, then an unselected other-reason row.
 * start raises the loading flag, fetches on the IO dispatcher, clears the flag, and then either
 * publishes the rows or, on error, posts a navigation event to the summary.
 */
package com.mitavik.account.ui.accountcancel.reasons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch

class AccountCancelReasonsViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getDeactivationReasonsUseCase: GetDeactivationReasonsUseCase,
    internal val accountAnalyticsManager: AccountAnalyticsManager
) : BaseViewModel() {

    internal val navigationEvents = SingleLiveEvent<AccountCancelReasonsEvent>()
    val navigationEventsLiveData: SingleLiveEvent<AccountCancelReasonsEvent> = navigationEvents

    internal val reasons = MutableLiveData<List<AccountCancelReasonUiModel>>()
    val reasonItems = reasons.map { it }

    private val loading = MutableLiveData<Boolean>()

    val isLoading = loading.map { it }

    override fun start(extras: Extras?) {
        // Set synchronously before the launch so observers hide the buttons at once; the
        // background coroutine must use postValue instead.
        loading.value = true
        launch(coroutineContextProvider.getIoDispatcher()) {
            val result = getDeactivationReasonsUseCase.getDeactivationReasons()
            loading.postValue(false)
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    val deactivationReasons = result.value

                    // A successful result with a null value posts no rows, so the list stays unset
                    // while loading ends.
                    deactivationReasons?.let {
                        val predefinedReasons = it.map { reason ->
                            val predefinedReason = reason as AccountDeactivationReason.PredefinedReason
                            AccountCancelReasonUiModel.PredefinedReason(
                                id = predefinedReason.id,
                                selected = false,
                                text = predefinedReason.text
                            )
                        }
                        // For example, two returned reasons give four rows: Header, two
                        // PredefinedReason rows, then OtherReason(false).
                        reasons.postValue(
                            listOf(AccountCancelReasonUiModel.Header) + // Subject
                                predefinedReasons + // Predefined
                                listOf(AccountCancelReasonUiModel.OtherReason(false)) // Other
                        )
                    }
                }
                ResourceStatus.ERROR -> {
                    // A failed load skips the list and goes to the summary with no reasons and no
                    // other reason.
                    navigationEvents.postValue(AccountCancelReasonsEvent.NavigateToSummary(emptyList(), null))
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
