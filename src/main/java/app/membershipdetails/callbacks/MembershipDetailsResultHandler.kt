/*
 * Turns a RESULT_OK from any launched screen into a CloseScreenWithSuccess event by setting the
 * view model's events value. Every other result code, such as a cancel, is ignored, and the id
 * never changes this behavior.
 */
package app.membershipdetails.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsEvent

class MembershipDetailsResultHandler(
  val activity: MembershipDetailsActivity,
  val id: Int
) : ActivityResultCallback<ActivityResult> {

  // Every launcher this callback is registered for handles its result the same way.
  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
      activity.membershipDetailsViewModel.events.value =
        MembershipDetailsEvent.Action.CloseScreenWithSuccess
    }
  }
}
