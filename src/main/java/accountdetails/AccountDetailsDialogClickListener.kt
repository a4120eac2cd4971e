package accountdetails

import android.content.DialogInterface
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity

/**
 * Dialog button listener for [AccountDetailsActivity].
 * [type] 0 creates the account with the entered mobile number, any other value
 * turns mobile number validation back on.
 */
class AccountDetailsDialogClickListener(val activity: AccountDetailsActivity, val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                activity.viewModel.apply {
                    // Clearing firstLoad also makes later continue clicks skip the mobile number
                    // check.
                    firstLoad = false
                    createAccount()
                }
                dialog.dismiss()
            }
            else -> {
                // Setting firstLoad again makes the next continue click validate the number once
                // more.
                activity.viewModel.firstLoad = true
                dialog.dismiss()
            }
        }
    }
}
