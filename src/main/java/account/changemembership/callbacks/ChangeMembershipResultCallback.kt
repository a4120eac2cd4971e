/*
 * Handles results of activities started from the change-membership screen, acting only when the
 * result code is RESULT_OK. Kind 0 closes the screen by posting CloseScreen to the view model's
 * events; other kinds read a PackageDetailsResultAction from the result's extras and either close
 * the screen or restart the upgrade.
 */
package account.changemembership.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipEvent
import com.mitavik.account.ui.changeMembership.PackageDetailsResultAction

class ChangeMembershipResultCallback (
    val activity: ChangeMembershipActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                activity.viewModel.events.value = ChangeMembershipEvent.CloseScreen
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                val resultAction = result.data?.getSerializableExtra(
                    "extra_result_action"
                ) as? PackageDetailsResultAction
                // Result actions are matched in their declaration order.
                when (resultAction?.ordinal) {
                    0 -> activity.viewModel.events.value = ChangeMembershipEvent.CloseScreen
                    1 -> if (activity.viewModel.uiModel != null) {
                        val name = activity.viewModel.uiModel?.name
                        // The membership is looked up by the uiModel's name; if none matches,
                        // currentMembership becomes null before onUpgradeConfirmed runs.
                        activity.viewModel.currentMembership =
                            activity.viewModel.memberships?.find { it.name == name }
                        activity.viewModel.onUpgradeConfirmed()
                    }
                }
            }
        }
    }
}
