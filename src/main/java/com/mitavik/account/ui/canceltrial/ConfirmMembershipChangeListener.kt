/*
 * Dismisses the dialog, then starts the confirmed membership change on the activity's view model
 * for whichever button was pressed.
 */
package com.mitavik.account.ui.canceltrial

import android.content.DialogInterface

internal class ConfirmMembershipChangeListener(
    private val activity: CancelTrialActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()

        val vm = activity.viewModel

        vm.onConfirmedMembershipChange()
    }
}
