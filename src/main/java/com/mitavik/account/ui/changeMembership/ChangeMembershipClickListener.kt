/*
 * Turns taps on the plan list into ChangeMembershipEvent values posted to the activity's view
 * model events, where the activity's observer handles them. Each handler matches the tapped UI
 * model to a Membership by name in viewModel.memberships. It then uses feature flags and the view
 * model's use cases to choose which flow to open. The chosen flow's analytics call goes to
 * accountAnalyticsManager before the event is posted. onPlanClick and onScheduledPlanClick write
 * the selection into viewModel.uiModel and viewModel.currentMembership, so later steps can read
 * it.
 */
package com.mitavik.account.ui.changeMembership

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.TrialMembershipUIModel

class ChangeMembershipClickListener(private val activity: ChangeMembershipActivity) : ChoosePlanAdapter.MembershipClickListener {

    override fun onFooterClick() {
        activity.apply {
            // Posts a web view event with the URL from getEnterpriseURLUseCase.getEnterpriseUrl().
            viewModel.events.value = ChangeMembershipEvent.OpenWebView(
                viewModel.getEnterpriseURLUseCase.getEnterpriseUrl()
            )
        }
    }

    override fun onPlanClick(uiModel: BaseMembershipUIModel) {
        activity.apply {
            // Stored before the lookup, so it is updated even when no membership matches and no
            // event follows.
            viewModel.uiModel = uiModel

            // Takes the first membership with the same name; null when the list is null or has no
            // match.
            val clickedMembership = viewModel.memberships
                ?.find { it.name == uiModel.name }

            val activeMembership = viewModel.activeMembership
            // When either membership is missing, no analytics call is made and no event is posted.
            if (activeMembership != null && clickedMembership != null) {
                generateMembershipDetailsEventAndSendToAnalytics(clickedMembership)

                // Both checks compare names only. A null scheduled membership makes the second
                // check false.
                val isCurrentOrScheduledMembership = clickedMembership.name == activeMembership.name ||
                    clickedMembership.name == viewModel.scheduledMembership?.membershipName

                // The flag chooses which event type carries the details; both receive the same
                // four arguments.
                if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)) {
                    viewModel.events.value = ChangeMembershipEvent.ShowMembershipDetails(
                        currentMembership = clickedMembership,
                        activeMembership = activeMembership,
                        isCurrentOrScheduledMembership = isCurrentOrScheduledMembership,
                        winBackOffer = viewModel.winBackOffer
                    )
                } else {
                    viewModel.events.value = ChangeMembershipEvent.ShowPackageDetails(
                        currentMembership = clickedMembership,
                        activeMembership = activeMembership,
                        isCurrentOrScheduledMembership = isCurrentOrScheduledMembership,
                        winBackOffer = viewModel.winBackOffer
                    )
                }
            }
        }
    }

    override fun onScheduledPlanClick(model: BaseMembershipUIModel) {
        activity.apply {
            // Overwritten on every scheduled-plan tap, and set to null when no name matches; the
            // checks below read this stored value.
            viewModel.currentMembership = viewModel.memberships
                ?.find { it.name == model.name }

            val activeMembership = viewModel.activeMembership
            val winbackOffer = viewModel.getWelleToOfferUseCase(viewModel.currentMembership, viewModel.winBackOffer)
            val shouldDisplayCancelTrialFlow =
                viewModel.shouldShowCancelTrialFlowUseCase.shouldShowCancelTrialFlow(activeMembership, viewModel.currentMembership)
            val shouldDisplayPackageDowngradeFlow =
                viewModel.shouldShowDowngradePlanFlowUseCase.shouldShowDowngradePlanFlow(activeMembership, viewModel.currentMembership)

            // The branches are tried in order: win-back offer, cancel trial, downgrade, then
            // bottom sheet or confirmation. For example, when both the cancel-trial and downgrade
            // use cases return true, only the cancel-trial event is posted and only its analytics
            // call is made.
            viewModel.events.value =
                if (winbackOffer != null) {
                    viewModel.accountAnalyticsManager.trackEvent("AccountWelleTo")
                    ChangeMembershipEvent.GoToWelleToOffer(winbackOffer)
                } else if (shouldDisplayCancelTrialFlow && viewModel.currentMembership != null && activeMembership != null) {
                    viewModel.accountAnalyticsManager.trackAccountCancelTrial(
                        membershipType = viewModel.currentMembership!!.membershipType,
                        prefix = viewModel.currentMembership!!.membershipGroupType,
                        clientType = viewModel.getActiveAccountClientTypeUseCase.getActiveAccountClientType(),
                        isTrial = viewModel.currentMembership!!.hasTrialDetails()
                    )
                    ChangeMembershipEvent.GoToCancelTrial(
                        currentMembership = viewModel.currentMembership!!,
                        activeMembership = activeMembership
                    )
                } else if (shouldDisplayPackageDowngradeFlow && viewModel.currentMembership != null && activeMembership != null) {
                    viewModel.accountAnalyticsManager.trackEvent("DowngradeFlow")
                    ChangeMembershipEvent.GoToDowngradePlan(
                        currentMembership = viewModel.currentMembership!!,
                        activeMembership = activeMembership
                    )
                } else {
                    // Reached when no offer or special flow applies. The bottom sheet needs a
                    // matched membership; without one, the plain confirmation is used.
                    if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION) &&
                        viewModel.currentMembership != null
                    ) {
                        ChangeMembershipEvent.ShowRenvoVioBottomSheet(
                            selectedMembership = viewModel.currentMembership!!
                        )
                    } else {
                        // A null title gives an empty membership name in the confirmation event.
                        ChangeMembershipEvent.ShowConfirmation(membershipName = model.title ?: "")
                    }
                }
        }
    }

    override fun onTrialCancel(model: TrialMembershipUIModel) {
        activity.apply {
            val selectedMembership = viewModel.memberships
                ?.find { it.name == model.name }

            // First membership that differs from the selected one in type or group
            val activeMembership = viewModel.memberships
                ?.find {
                    it.membershipType != selectedMembership?.membershipType ||
                        it.membershipGroupType != selectedMembership?.membershipGroupType
                }

            // Nothing is tracked or posted unless both lookups found a membership.
            if (selectedMembership != null && activeMembership != null) {
                // The analytics call uses the type, group and trial state of the differing
                // membership, not of the tapped one.
                viewModel.accountAnalyticsManager.trackAccountCancelTrial(
                    membershipType = activeMembership.membershipType,
                    prefix = activeMembership.membershipGroupType,
                    clientType = viewModel.getActiveAccountClientTypeUseCase.getActiveAccountClientType(),
                    isTrial = activeMembership.hasTrialDetails()
                )
                viewModel.events.value = ChangeMembershipEvent.GoToCancelTrial(
                    currentMembership = activeMembership,
                    activeMembership = selectedMembership
                )
            }
        }
    }

    /**
     * Does nothing for a null membership; onPlanClick calls it only after its own null check.
     */
    private fun generateMembershipDetailsEventAndSendToAnalytics(clickedMembership: Membership?) {
        val viewModel = activity.viewModel
        clickedMembership?.let { membership ->
            viewModel.accountAnalyticsManager.trackClickedMembershipDetails(
                membershipType = membership.membershipType,
                membershipGroupType = membership.membershipGroupType,
                clientType = viewModel.getActiveAccountClientTypeUseCase.getActiveAccountClientType(),
                hasTrial = membership.hasTrialDetails()
            )
        }
    }
}
