package app.ui.actions

import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.account.ui.usermanagement.users.UserManagementActivityAdapterListener
import com.mitavik.account.ui.usermanagement.users.UserManagementAdapter

// Mode 0 supplies the view model factory, any other mode a new users adapter.
class UserManagementActivityProvider(
    val activity: UserManagementActivity,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // The other mode builds a new adapter on every call, each with a listener bound to this
        // activity.
        return when (mode) {
            0 -> activity.viewModelFactory
            else -> UserManagementAdapter(UserManagementActivityAdapterListener(activity))
        }
    }
}
