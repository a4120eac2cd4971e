/*
 * Clears the fragment's alertDialog reference once the dialog it listens to is dismissed.
 */
package deactivate

import android.content.DialogInterface
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment

class FeedbackDismissListener(private val fragment: DeactivateAccountFeedbackFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.alertDialog = null
    }
}
