/*
 * Routes one value from the choose-membership screen to UI, navigation or analytics work on the
 * activity, using a kind that is fixed at construction to decide how to read that value. The value
 * is cast to a list of memberships, a loading event or a screen event to match the kind. Every
 * branch acts only through the activity's binding, view model, navigation helper and result
 * launchers, so this handler holds no state of its own. The view-state flipper in the binding is
 * switched here between list (0), loading (1) and error (2).
 */
package app.onboarding.membershipcallbacks

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.PackageDetailsExtras
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.onboarding.ui.registration.newregistrationmembership.ChooseMembershipLoadAction
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipEvent
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipLoadingEvent
import com.mitavik.onboarding.ui.widget.showErrorInView
import com.mitavik.onboarding.ui.widget.showRegistrationError

// kind 0 shows the membership list, 1 handles loading events, any other kind screen events
class ChooseMembershipEventHandler(
    val activity: NewRegistrationChooseMembershipActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The value's type has to match the kind; a mismatched pair fails at the cast with a
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val memberships = value as List<Any?>?
                activity.binding.viewStateOptions.displayedChild = 0
                // A null list still switches the flipper to the list child but leaves the
                // adapter's current items in place.
                if (memberships != null) {
                    @Suppress("UNCHECKED_CAST")
                    val adapter = activity.choosePlanAdapter as ListAdapter<Any?, *>
                    adapter.submitList(memberships)
                }
            }

            1 -> {
                when (value as NewRegistrationChooseMembershipLoadingEvent) {
                    NewRegistrationChooseMembershipLoadingEvent.HideLoading -> {
                        // Hide loading overlay
                        activity.progressOverlayHelper.hide()
                    }
                    NewRegistrationChooseMembershipLoadingEvent.ShowLoading -> {
                        // Show loading state
                        activity.binding.viewStateOptions.displayedChild = 1
                        activity.showError("")
                    }
                    // Progress is reported as a message through showError instead of by switching
                    // the flipper.
                    NewRegistrationChooseMembershipLoadingEvent.MembershipChooseInProgress ->
                        activity.showError(activity.getString(R.string.onboarding_choose_membership_progress_message))
                }
            }

            else -> {
                // Binding the value to event lets the branches below read payload fields such as
                // url or exception.
                when (val event = value as NewRegistrationChooseMembershipEvent) {
                    NewRegistrationChooseMembershipEvent.MembershipSelected -> {
                        // Selection only asks the view model to choose; no navigation happens in
                        // this branch.
                        activity.viewModel.chooseMembership()
                    }
                    NewRegistrationChooseMembershipEvent.MembershipSelectedAndGoToAddVehicle -> {
                        // The add-vehicle intent carries no extras (null).
                        activity.onBoardingNavigation
                            .createIntent(
                                activity,
                                Step.NewRegistrationChooseMembershipToAddVehicle,
                                null
                            )
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            .let { intent ->
                                activity.finishAffinity()
                                // finishAffinity closes this screen and the screens beneath it in
                                // its task that share its affinity, so Back does not lead to the
                                // membership choice.
                                activity.startActivity(intent)
                            }
                    }

                    is NewRegistrationChooseMembershipEvent.MembershipsLoadingFailed -> {
                        // Child 2 is the error state that holds errorView.
                        activity.binding.viewStateOptions.displayedChild = 2
                        event.exception.let {
                            activity.binding.viewStateOptions.displayedChild = 2
                            // The error view receives the exception along with a
                            // ChooseMembershipLoadAction bound to this activity as its action.
                            activity.showErrorInView(
                                activity.binding.errorView,
                                it,
                                ChooseMembershipLoadAction(activity)
                            )
                            // Load failures are also reported to registration analytics, with the
                            // error built with false.
                            activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                                buildAnalyticsError(activity, it, false))
                        }
                    }
                    is NewRegistrationChooseMembershipEvent.ShowGroupedUI -> {
                        // The tabs are shown only when the event's grouped flag is true.
                        activity.binding.tabs.setVisible(event.grouped)
                    }
                    is NewRegistrationChooseMembershipEvent.ShowMembershipDetails -> {
                        activity.onBoardingNavigation
                            .createIntent(
                                activity,
                                Step.ChooseMembershipToMembershipDetails,
                                MembershipDetailsLocalExtras(event.membership, false)
                            )
                            .let {
                                // Membership details open through addVehicleLauncher, so their
                                // result returns to that launcher's callback and not to
                                // resultLauncher's.
                                activity.addVehicleLauncher.launch(it)
                            }
                    }
                    is NewRegistrationChooseMembershipEvent.ShowPackageDetails -> {
                        activity.onBoardingNavigation
                            .createIntent(
                                activity,
                                Step.ChooseMembershipToPackageDetails,
                                PackageDetailsExtras(event.membershipUIModel)
                            )
                            .let {
                                // Package details open through resultLauncher, whose callback gets
                                // the returned result.
                                activity.resultLauncher.launch(it)
                            }
                    }
                    is NewRegistrationChooseMembershipEvent.MembershipChooseFailed -> {
                        // Choose failures are shown as a registration error and tracked the same
                        // way load failures are.
                        activity.showRegistrationError(event.resourceException)
                        activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                            buildAnalyticsError(activity, event.resourceException, false))
                    }
                    is NewRegistrationChooseMembershipEvent.OpenWebView -> {
                        // The URL is opened through the openUrl extension with the activity as
                        // context.
                        event.url.openUrl(activity)
                    }
                }
            }
        }
    }
}
