/*
 * Builds the callbacks a ChooseMembershipActivity hands to its observers and toolbar. The plans
 * observer swaps the options view back to its first child and gives the received plans to the plan
 * adapter. The loading observer either restores the back-button toolbar and hides the progress
 * overlay, or passes a message to handleLoadingMembershipsError. A new back handler bound to the
 * activity's onBackPressed is created each time HideLoading arrives.
 */
package onboarding.membership

import android.view.View
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.registration.choosemembership.ChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.choosemembership.ChooseMembershipLoadingEvent

/**
 * Back click handler of the toolbar.
 */
fun ChooseMembershipBackClick(activity: ChooseMembershipActivity): (View) -> Unit =
    {
        activity.onBackPressed()
    }

/**
 * Observer for the retrieved membership plans.
 */
fun ChooseMembershipPlansObserver(activity: ChooseMembershipActivity): (List<BaseMembershipUIModel>?) -> Unit =
    { result ->
        with(activity) {
            // Child 0 is shown whenever a plan result arrives, even a null one, so the view leaves
            // child 1 set by ShowLoading.
            binding.viewStateOptions.displayedChild = 0
            // A null result only switches the child, and the adapter keeps its previous list.
            result?.let {
                choosePlanAdapter.submitList(result)
            }
        }
    }

/**
 * Observer attached to the ChooseMembershipLoadingEvent.
 */
fun ChooseMembershipLoadingObserver(activity: ChooseMembershipActivity): (ChooseMembershipLoadingEvent) -> Unit =
    { state ->
        with(activity) {
            when (state) {
                ChooseMembershipLoadingEvent.HideLoading -> {
                    // The toolbar is set up again on every HideLoading, not once, each time with a
                    // fresh back-click lambda.
                    setupToolbar(
                        this,
                        binding.toolbarLayout.toolbar,
                        mode = ToolbarButtonMode.BACK,
                        onBackClick = ChooseMembershipBackClick(this)
                    )
                    progressOverlayHelper.hide()
                }
                ChooseMembershipLoadingEvent.ShowLoading -> {
                    // Child 1 is only selected here, and the plans observer switches back to child
                    // 0.
                    binding.viewStateOptions.displayedChild = 1
                    // ShowLoading passes an empty string, while MembershipChooseInProgress below
                    // passes a string resource.
                    handleLoadingMembershipsError("")
                }
                // Unlike ShowLoading, this branch leaves displayedChild unchanged.
                ChooseMembershipLoadingEvent.MembershipChooseInProgress -> handleLoadingMembershipsError(getString(R.string.onboarding_choose_membership_progress_message))
            }
        }
    }
