/*
 * Supplies values on demand for the change-membership screen, picked by the kind number. Kind 0
 * starts the upgrade on the view model and returns Unit, kinds 1 and 2 return the activity's
 * view-model factory, and any other kind builds a new ChoosePlanAdapter whose click listener is
 * bound to the activity.
 */
package account.changemembership.callbacks

import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipClickListener
import com.mitavik.account.ui.changeMembership.ChoosePlanAdapter

class ChangeMembershipFactoryProvider (
    val activity: ChangeMembershipActivity,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.viewModel.onUpgradeConfirmed()
                Unit
            }
            1 -> activity.viewModelFactory
            2 -> activity.viewModelFactory
            else -> ChoosePlanAdapter(
                listener = ChangeMembershipClickListener(activity)
            )
        }
    }
}
