/*
 * Closes the confirmation dialog on any button press, then asks the activity's view model to
 * perform the membership change.
 */
package com.mitavik.account.ui.downgradeplan

import android.content.DialogInterface

class DowngradePlanConfirmClickListener(
    private val activity: DowngradePlanActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.viewModel.onConfirmedMembershipChange()
    }
}
