/*
 * Routes each ChooseMembershipEvent to an action on the choose-membership activity. Depending on
 * the event, it shows and tracks errors, switches the state view to its error child, launches
 * detail screens through the activity's navigation, opens a URL, or starts the membership update
 * on the view model. The handler keeps no state of its own. It reads and writes the activity's
 * binding, viewModel, navigation and launchers, so those must be ready before the first event
 * arrives. Package details are launched through resultLauncher and membership details through
 * alternateResultLauncher.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.PackageDetailsExtras
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.onboarding.ui.widget.showErrorInView
import com.mitavik.onboarding.ui.widget.showRegistrationError

/**
 * Implements (ChooseMembershipEvent) -> Unit, so an instance can be passed anywhere an
 * event-observer lambda is expected.
 */
class ChooseMembershipEventHandler(private val activity: ChooseMembershipActivity) : (ChooseMembershipEvent) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(event: ChooseMembershipEvent) {
        // Using the when's result through .also {} makes it an expression, so the compiler
        // requires every event case to be covered.
        when (event) {
            is ChooseMembershipEvent.MembershipChooseFailed -> {
                // The error is shown to the user first, then reported to analytics with
                // withBackendError = false.
                activity.showRegistrationError(event.exception)
                activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                    buildAnalyticsError(activity, event.exception, withBackendError = false)
                )
            }
            is ChooseMembershipEvent.MembershipsLoadingFailed -> {
                // CHILD_ERROR_VIEW is 2, which selects the third child of the state view, counting
                // from 0.
                activity.binding.viewStateOptions.displayedChild = CHILD_ERROR_VIEW
                activity.binding.viewStateOptions.displayedChild = CHILD_ERROR_VIEW
                // The error view's retry callback is a LoadMembershipsRetryAction, which reloads
                // the membership list.
                activity.showErrorInView(
                    activity.binding.errorView,
                    e = event.exception,
                    callback = LoadMembershipsRetryAction(activity)
                )
                activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                    buildAnalyticsError(activity, event.exception, withBackendError = false)
                )
            }
            is ChooseMembershipEvent.ShowMembershipDetails -> {
                // Membership details are always opened with isCurrentUserPlan = false from this
                // screen.
                val intent = activity.navigation.createIntent(
                    context = activity,
                    step = Step.ChooseMembershipToMembershipDetails,
                    extras = MembershipDetailsLocalExtras(
                        membership = event.membership,
                        isCurrentUserPlan = false
                    )
                )
                activity.alternateResultLauncher.launch(intent)
            }
            is ChooseMembershipEvent.ShowPackageDetails -> {
                val intent = activity.navigation.createIntent(
                    context = activity,
                    step = Step.ChooseMembershipToPackageDetails,
                    extras = PackageDetailsExtras(
                        membership = event.membershipUiModel
                    )
                )
                // Package details are launched for a result, while the add-vehicle step below is
                // started without one.
                activity.resultLauncher.launch(intent)
            }
            ChooseMembershipEvent.MembershipSelectedAndGoToAddVehicle -> {
                val intent = activity.navigation.createIntent(
                    context = activity,
                    step = Step.ChooseMembershipToAddVehicle,
                    extras = null
                )
                // This start passes no extras and expects no result back.
                activity.startActivity(intent)
            }
            is ChooseMembershipEvent.OpenWebView -> {
                event.url.openUrl(activity)
            }
            ChooseMembershipEvent.MembershipSelected -> {
                // If the view model has no selected membership, this event does nothing. When one
                // exists, the loading state is set to in-progress before updateMembership is
                // called.
                val selectedMembership = activity.viewModel.selectedMembership
                selectedMembership?.let { membership ->
                    activity.viewModel.updateMembershipLoading.value =
                        ChooseMembershipLoadingEvent.MembershipChooseInProgress
                    activity.viewModel.updateMembership(membership)
                }
            }
            is ChooseMembershipEvent.ShowGroupedUI -> {
                // The tabs are visible only when ismembershipgrouped is true.
                activity.binding.tabs.setVisible(event.ismembershipgrouped)
            }
        }.also {}
    }

    companion object {

        /**
         * Index of the error child inside viewStateOptions.
         */
        internal const val CHILD_ERROR_VIEW = 2
    }
}
