/*
 * Supplies objects to the switch-account sheet on each call. Kind 0 returns the fragment's view
 * model factory, and any other kind builds a new adapter whose selection listener wraps the
 * fragment.
 */
package switchaccount.sheet

import com.mitavik.account.ui.switchaccount.AccountSelectionListener
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment
import com.mitavik.account.ui.switchaccount.adapters.SwitchAccountAdapter

class SwitchAccountSheetProvider(val fragment: SwitchAccountBottomSheetFragment, val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.viewModelFactory
        else -> SwitchAccountAdapter(AccountSelectionListener(fragment))
    }
}
