/*
 * Drives the downgrade-plan screen through one event stream: extras supply the current and
 * selected memberships, which become the displayed content, and later clicks emit a confirmation
 * prompt, a loading state and finally a success or failure event. loadExtras must run before the
 * click handlers, since those handlers read the lateinit memberships. The change request runs on
 * the IO dispatcher. On success the view model records analytics and re-identifies the active
 * account before reporting the scheduled membership's title and date.
 */
package com.mitavik.account.ui.downgradeplan

import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.DowngradePlanUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DowngradePlanViewModel(
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val shouldGroupPackagesUseCase: AccountShouldGroupPackagesUseCase,
    private val getActiveAccountClientTypeUseCase: GetActiveAccountClientTypeUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {
    val events: SingleLiveEvent<DowngradePlanEvent> = SingleLiveEvent()

    /**
     * Both memberships are set only by loadExtras; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMembership: Membership
    lateinit var currentMembership: Membership

    /**
     * Load extras from the activity
     */
    override fun loadExtras(extras: Extras?) {
        // Any other extras type, including null, is rejected, so the screen cannot proceed without
        // both memberships.
        when (extras) {
            is DowngradePlanExtras -> {
                currentMembership = extras.currentMembership
                selectedMembership = extras.selectedMembership

                // Benefits come from the current plan, preferring trial descriptions over the
                // plain description, while warnings come from the selected plan; a missing title
                // becomes an empty plan name.
                val model = DowngradePlanUiModel(
                    benefits = currentMembership.membershipDescription?.trialDescriptions
                        ?: currentMembership.membershipDescription?.description,
                    planName = currentMembership.membershipDescription?.title.orEmpty(),
                    warnings = selectedMembership.membershipDescription?.description
                )
                events.value = DowngradePlanEvent.DisplayContent(model)
            }
            else -> throw IllegalArgumentException("DowngradePlanExtras are required")
        }
    }

    /**
     * Asks the user to confirm the switch to the selected plan.
     */
    fun onDowngradeButtonClicked() {
        // The prompt carries the selected plan's title, or an empty string when that plan has no
        // title.
        events.value = DowngradePlanEvent.ConfirmPlanDowngrade(selectedMembership.membershipDescription?.title.orEmpty())
    }

    fun onConfirmedMembershipChange() {
        // Without a membership type there is nothing to request, so the confirmation is ignored
        // and no loading event is sent.
        val membershipType = selectedMembership.membershipType ?: return
        // The group type is passed only when packages are grouped; otherwise the request goes out
        // with a null second argument.
        val membershipId = selectedMembership.takeIf {
            shouldGroupPackagesUseCase.shouldGroupPackages()
        }?.membershipGroupType

        events.value = DowngradePlanEvent.Loading
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                changeMembershipUseCase.changeMembership(
                    membershipType,
                    membershipId
                )
            }

            // On success, the analytics and identify steps finish before the result event is
            // emitted below.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // Track the successful plan change
                    val clientType = getActiveAccountClientTypeUseCase.getActiveAccountClientType()
                    accountAnalyticsManager.trackChangePlan(
                        membershipType,
                        membershipId,
                        clientType,
                        selectedMembership.hasTrialDetails()
                    )
                    // Identify user after successful change plan
                    withContext(coroutineContextProvider.ioDispatcher) {
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                }
                // Returning here means no Success event follows a failed request.
                ResourceStatus.ERROR -> {
                    events.value = DowngradePlanEvent.Failed()
                    return@launch
                }
                else -> throw IllegalStateException()
            }

            // A null scheduled membership still produces Success, with an empty title and an empty
            // date.
            val scheduledMembership: ScheduledMembership? = resource.value
            events.value = DowngradePlanEvent.Success(
                membershipTitle = scheduledMembership?.membership?.membershipDescription?.title.orEmpty(),
                dateToChange = scheduledMembership?.activeDate.orEmpty()
            )
        }
    }
}
