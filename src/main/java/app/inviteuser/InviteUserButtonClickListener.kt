/*
 * Turns button clicks on the invite user screen into view model events, with caseIndex choosing
 * which one. Index 0 maps the available prefixes into cells and posts a request to show the mobile
 * number specs. Any other index posts a delete confirmation that carries the initial contact data.
 */
package app.inviteuser

import android.view.View
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserEvent
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper

class InviteUserButtonClickListener(val activity: InviteUserActivity, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // Cells are rebuilt from availablePrefixes on each click, so any change to the
                // prefixes shows the next time the sheet opens.
                val cells = AlphabeticBottomSheetMapper.toPrefixCells(activity.viewModel.availablePrefixes)
                activity.viewModel.events.setValue(InviteUserEvent.DisplayMobileNumberSpecs(cells))
            }
            else -> {
                activity.viewModel.events.setValue(InviteUserEvent.DisplayDeleteUserConfirmation(activity.viewModel.initialContactData))
            }
        }
    }
}
