/*
 * Forwards a click to the verification view model's close handler; both kind branches make the
 * same call, so kind never changes the behaviour.
 */
package account.mobileverification.input

import android.view.View
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment

class VerifyClickListener(val fragment: PhoneNumberInputFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.verificationViewModel.onCloseClicked()
            else -> fragment.verificationViewModel.onCloseClicked()
        }
    }
}
