/*
 * Dialog button handler for the B2B address screen; it always dismisses the dialog, and when built
 * with finishOnClick true it also closes the owning activity.
 */
package app.onboarding.b2baddress

import android.content.DialogInterface
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity

class AddressDialogClickListener(
    private val finishOnClick: Boolean,
    private val activity: NewRegistrationB2BAddressActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (finishOnClick) {
            activity.finish()
        }
    }
}
