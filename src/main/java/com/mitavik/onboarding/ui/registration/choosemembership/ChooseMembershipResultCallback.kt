/*
 * Handles results returned to the choose-membership screen and, on RESULT_OK, starts updating the
 * chosen membership. The loading state is set to MembershipChooseInProgress before
 * updateMembership runs. Each instance is bound to one requestType. REQUEST_CODE_PACKAGE_DETAILS
 * reuses the view model's current selection, while any other type first tries the membership
 * returned in the result intent. Results other than RESULT_OK do nothing.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.toMembership

class ChooseMembershipResultCallback(
    private val activity: ChooseMembershipActivity,
    private val requestType: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestType) {
            // The package details screen returns RESULT_OK with no data, so the selection already
            // held by the view model is used. A null selection means no update.
            REQUEST_CODE_PACKAGE_DETAILS -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedMembership = activity.viewModel.selectedMembership
                    selectedMembership?.let { membership ->
                        activity.viewModel.selectedMembership = membership
                        activity.viewModel.updateMembershipLoading.value =
                            ChooseMembershipLoadingEvent.MembershipChooseInProgress
                        activity.viewModel.updateMembership(membership)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // A MembershipParcelable under "result_extra_membership" takes priority. If
                    // the data or that extra is missing, the view model's existing selection is
                    // used. If both are null, nothing happens.
                    val selectedMembership =
                        data?.getParcelableExtra<MembershipParcelable>("result_extra_membership")
                            ?.toMembership()
                            ?: activity.viewModel.selectedMembership

                    selectedMembership?.let { membership ->
                        activity.viewModel.selectedMembership = membership
                        activity.viewModel.updateMembershipLoading.value =
                            ChooseMembershipLoadingEvent.MembershipChooseInProgress
                        activity.viewModel.updateMembership(membership)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Value 0 takes the package-details branch; any other requestType takes the else branch.
         */
        internal const val REQUEST_CODE_PACKAGE_DETAILS = 0
    }
}
