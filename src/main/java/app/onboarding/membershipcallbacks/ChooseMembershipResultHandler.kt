package app.onboarding.membershipcallbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity

// kind 0 handles the package details result, any other kind the membership details result
class ChooseMembershipResultHandler(
    val activity: NewRegistrationChooseMembershipActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * Results other than RESULT_OK are ignored by both kinds, leaving the current selection as it
     * was.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // choose the view model's last membership, if there is one
                    with(activity.viewModel) {
                        // If lastMembership is null, this returns from onActivityResult, so
                        // nothing is selected and chooseMembership is not called.
                        selectedMembership = lastMembership ?: return
                        chooseMembership()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // prefer the returned membership, else fall back to the view model's last one
                    result.data
                        ?.getParcelableExtra<MembershipParcelable>("result_extra_membership")
                        ?.toMembership()
                        .let { membership ->
                            with(activity.viewModel) {
                                // The return leaves onActivityResult only when both the extra and
                                // lastMembership are null.
                                selectedMembership = membership ?: lastMembership ?: return
                                chooseMembership()
                            }
                        }
                }
            }
        }
    }
}
