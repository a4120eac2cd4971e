/*
 * Runs one of two actions on the B2B membership view model, picked by the index fixed at
 * construction. Index 0 reports that details were viewed and emits an event carrying the
 * membership. Any other index reports confirmation, turns loading on and emits a navigation event.
 * Both read the membership at call time.
 */
package app.onboarding.registration2

import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipEvents
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipViewModel

class B2BMembershipViewModelAction(
    private val viewModel: NewRegistrationB2BMembershipViewModel,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> { // shows the membership details
                // With no membership, this branch neither tracks nor emits anything.
                viewModel.membership?.let { membership ->
                    viewModel.analyticsManager.trackMembershipDetailsViewed(
                        selectedMemberships = membership.membershipType,
                        b2BMembershipType = membership.membershipGroupType,
                        clientType = viewModel.clientTypeUseCase.execute(),
                        trial = membership.hasTrialDetails
                    )
                    viewModel.mutableEvents.value = NewRegistrationB2BMembershipEvents
                        .ShowMembershipDetailsNewRegistration(membership)
                }
            }
            else -> { // confirms the membership and moves on
                // A null membership skips only the tracking, so loading and navigation below still
                // run.
                viewModel.membership?.let { membership ->
                    viewModel.analyticsManager.trackMembershipConfirmed(
                        selectedMemberships = membership.membershipType,
                        b2BMembershipType = membership.membershipGroupType,
                        clientType = viewModel.clientTypeUseCase.execute(),
                        trial = membership.hasTrialDetails
                    )
                }
                viewModel.mutableIsLoading.value = true
                // The next screen depends only on shouldOpenDualLinkUseCase: true goes to dual
                // link, false goes to account details.
                viewModel.mutableEvents.value =
                    if (viewModel.shouldOpenDualLinkUseCase.execute()) {
                        NewRegistrationB2BMembershipEvents.NavigateToB2BDualLink
                    } else {
                        NewRegistrationB2BMembershipEvents.NavigateToAccountDetails
                    }
            }
        }
    }
}
