/*
 * Returns the activity's viewModelFactory for kinds 0 and 1, and for any other kind a new
 * AccountAdapter with an AccountAdapterListener on that activity.
 */
package z2

import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.bottomnavigationbar.AccountAdapterListener
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter

class AccountProvider(val kind: Int, val activity: AccountActivity) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> run { activity.viewModelFactory }
    1 -> run { activity.viewModelFactory }
    else -> AccountAdapter(AccountAdapterListener(activity = activity)) }
}
