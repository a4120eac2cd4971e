/*
 * Drives the deactivation feedback screen. start loads the deactivation reasons on the IO
 * dispatcher and publishes them with OtherReason appended. Each send method posts ShowLoading,
 * calls the deactivation use case on the IO dispatcher, then passes the result to
 * handleDeactivationResult. That method turns the outcome into an AccountDeactivated or
 * AccountDeactivationFailed event.
 */
package com.mitavik.account.ui.deactivateAccount

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackEvent.AccountDeactivated
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackEvent.AccountDeactivationFailed
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackEvent.DeactivationReasonsLoaded
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackEvent.ShowLoading
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.usecases.account.DeactivateMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeactivateAccountFeedbackViewModel(
    private val deactivateMembershipUseCase: DeactivateMembershipUseCase,
    private val deactivationReasonsUseCase: GetDeactivationReasonsUseCase,
    private val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    val events = SingleLiveEvent<DeactivateAccountFeedbackEvent>()

    var deactivateType: DeactivateType? = null

    var feedback: String? = null

    val reasons = mutableListOf<AccountDeactivationReason>()

    override fun start(extras: Extras?) {
        launch {
            val deactivationReasonsResource =
                withContext(coroutineContextProvider.ioDispatcher) {
                    deactivationReasonsUseCase.getDeactivationReasons()
                }
            // On any non-success result nothing is emitted, so the screen gets neither a reasons
            // list nor an error event.
            if (deactivationReasonsResource.state == ResourceStatus.SUCCESS) {
                val loadedReasons = ArrayList<AccountDeactivationReason>()
                // The !! relies on a SUCCESS resource carrying a value.
                loadedReasons.addAll(deactivationReasonsResource.value!!)
                // OtherReason is always appended last, so two loaded reasons yield a three-item
                // list.
                loadedReasons.add(AccountDeactivationReason.OtherReason)
                events.value = DeactivationReasonsLoaded(loadedReasons)
            }
        }
    }

    fun sendEmptyFeedback() {
        launch {
            events.value = ShowLoading
            val deactivationResource =
                withContext(coroutineContextProvider.ioDispatcher) {
                    // An empty comment and a null reason list send the deactivation with no
                    // feedback at all.
                    deactivateMembershipUseCase.deactivateMembership(comment = "", reasonList = null)
                }

            handleDeactivationResult(deactivationResource)
        }
    }

    fun sendDeactivationWithReasons(
        feedback: String?,
        reasons: MutableList<AccountDeactivationReason>?
    ) {
        launch {
            events.value = ShowLoading

            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                // Free-text feedback is sent only when OtherReason was picked; otherwise the
                // comment is empty, even if feedback is non-null.
                if (reasons.isNullOrEmpty()
                    || !reasons.contains(AccountDeactivationReason.OtherReason)
                ) {
                    deactivateMembershipUseCase.deactivateMembership(
                        comment = "",
                        reasonList = reasons
                    )
                } else {
                    // This mutates the caller's list: [A, OtherReason] goes out as [A], with the
                    // feedback as the comment.
                    reasons.remove(AccountDeactivationReason.OtherReason)
                    deactivateMembershipUseCase.deactivateMembership(
                        comment = feedback ?: "",
                        reasonList = reasons
                    )
                }
            }

            handleDeactivationResult(resource)
        }
    }

    private fun handleDeactivationResult(resource: Resource<*>) {
        // Any state other than SUCCESS counts as failure and forwards resource.error in the event.
        when (resource.state) {
            ResourceStatus.SUCCESS -> {
                events.value = AccountDeactivated
                // The identify call runs in its own coroutine after AccountDeactivated is posted,
                // so the event does not wait for it and its result is ignored.
                launch {
                    withContext(coroutineContextProvider.ioDispatcher) {
                        identifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                }
            }
            else -> events.value = AccountDeactivationFailed(resource.error)
        }
    }
}
