/*
 * Returns the activity's viewModelFactory when invoked, read fresh on each call; every caseIndex
 * yields that same property.
 */
package app.inviteuser

import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity

// Resolve view model factory
class InviteUserViewModelFactoryProvider(val activity: InviteUserActivity, val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> return activity.viewModelFactory
            else -> return activity.viewModelFactory
        }
    }
}
