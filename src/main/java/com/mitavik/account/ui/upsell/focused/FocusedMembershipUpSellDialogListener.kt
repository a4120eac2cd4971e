/*
 * Handles a positive dialog click by branching on the option fixed at construction. Option 0
 * retries loading the terms URL. Any other value dismisses the dialog, posts UpgradeConfirmed and
 * then calls changeMembership.
 */
package com.mitavik.account.ui.upsell.focused

import android.content.DialogInterface

class FocusedMembershipUpSellDialogListener(private val activity: FocusedMembershipUpSellActivity, private val option: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (option) {
            // Retry loading the terms and conditions
            0 -> {
                activity.getMembershipViewModel().loadTermsUrl()
            }

            else -> {
                dialog.dismiss()
                activity.getMembershipViewModel().also {
                    it.events.setValue(FocusedMembershipUpSellEvent.UpgradeConfirmed)
                    it.changeMembership()
                }
            }
        }
    }
}
