/*
 * Drives the cancel-trial screen by pushing CancelTrialEvent values through a single LiveData that
 * the screen observes. bindExtras must run first: it stores both memberships and emits
 * DisplayContent, and every later handler reads those memberships. A confirmed change emits
 * Loading, then runs the membership change on the IO dispatcher. On success it records analytics,
 * re-identifies the account and emits Success; on error it emits Failed.
 */
package com.mitavik.account.ui.canceltrial

import androidx.lifecycle.LiveData
import com.mitavik.account.R
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.CancelTrialMembershipUiModel
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CancelTrialViewModel(
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val shouldGroupPackagesUseCase: AccountShouldGroupPackagesUseCase,
    private val activeAccountClientTypeUseCase: GetActiveAccountClientTypeUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val uiEvent: LiveData<CancelTrialEvent>
        get() = _uiEvent

    internal val _uiEvent = SingleLiveEvent<CancelTrialEvent>()

    /**
     * Both lateinit memberships are set only in bindExtras; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentMembership: Membership
        private set

    lateinit var selectedMembership: Membership
        private set

    override fun bindExtras(extras: Extras?) {
        // A null or any other Extras type fails fast here, before any state is set or event is
        // emitted.
        if (extras !is CancelTrialExtras) {
            throw IllegalArgumentException("CancelTrialExtras are required")
        }
        currentMembership = extras.currentMembership
        selectedMembership = extras.selectedMembership
        // A missing title becomes an empty string argument. The current plan's text prefers
        // trialDescriptions and falls back to its plain description.
        _uiEvent.value = CancelTrialEvent.DisplayContent(
            CancelTrialMembershipUiModel(
                LabelText.FromResourceWithArgs(
                    R.string.account_cancel_trial_title,
                    arrayOf(currentMembership.membershipDescription?.title ?: "")
                ),
                currentMembership.membershipDescription?.trialDescriptions ?:
                currentMembership.membershipDescription?.description,
                selectedMembership.membershipDescription?.description
            )
        )
    }

    fun onCloseClicked() {
        _uiEvent.value = CancelTrialEvent.CloseScreen
    }

    /**
     * Asks the user to confirm before the trial is cancelled.
     */
    fun onConfirmClicked() {
        _uiEvent.value = CancelTrialEvent.ConfirmCancelTrial(currentMembership.membershipDescription?.title ?: "")
    }

    fun onConfirmedMembershipChange() {
        // With no selected membership type this returns silently: no Loading event is sent and no
        // change is requested.
        val membershipType = selectedMembership.membershipType ?: return
        // A group type is sent only when packages are grouped. Otherwise null goes to both the
        // change call and the analytics prefix.
        val groupType = if (shouldGroupPackagesUseCase.shouldGroupPackages()) {
            selectedMembership.membershipGroupType
        } else {
            null
        }

        _uiEvent.value = CancelTrialEvent.Loading
        launch {
            val changeMembershipResult = withContext(coroutineContextProvider.getIoDispatcher()) {
                changeMembershipUseCase.changeMembership(
                    membershipType,
                    groupType
                )
            }
            // Any state other than SUCCESS or ERROR throws inside the coroutine instead of
            // emitting Failed, so the screen stays on Loading.
            val analyticsSuccess = when (changeMembershipResult.state) {
                ResourceStatus.SUCCESS -> true
                ResourceStatus.ERROR -> false
                else -> throw IllegalStateException()
            }

            if (analyticsSuccess) {
                val clientType = activeAccountClientTypeUseCase.getActiveAccountClientType()
                accountAnalyticsManager.trackChangePlan(
                    membershipType = membershipType,
                    prefix = groupType,
                    clientType = clientType,
                    isTrial = selectedMembership.hasTrialDetails()
                )
                // Re-identification runs on IO after the analytics call, and Success is emitted
                // only once it returns.
                withContext(coroutineContextProvider.getIoDispatcher()) {
                    identifyForActiveAccountUseCase.identifyActiveAccount(null)
                }
                _uiEvent.value = CancelTrialEvent.Success(
                    selectedMembership.membershipDescription?.title ?: ""
                )
                // Returning here keeps the Failed event below from following a Success.
                return@launch
            }
            // Reached only when the change result was ERROR.
            _uiEvent.value = CancelTrialEvent.Failed()
        }
    }
}
