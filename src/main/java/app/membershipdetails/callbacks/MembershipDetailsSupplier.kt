package app.membershipdetails.callbacks

import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity

class MembershipDetailsSupplier(
  val activity: MembershipDetailsActivity,
  val id: Int
) : () -> Any {
  // The id selects which of the activity's callbacks this instance performs.
  override fun invoke(): Any {
    return when (id) {
      // Ids 0 and 1 both return the view-model factory. Any other id confirms the membership
      // change and returns Unit.
      0 -> activity.viewModelFactory
      1 -> activity.viewModelFactory
      else -> {
        activity.membershipDetailsViewModel.onConfirmedMembershipChange()
        Unit
      }
    }
  }
}
