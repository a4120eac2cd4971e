/*
 * Tells the account address screen's view model when a watched view loses focus, so it can react
 * after the user leaves a field.
 */
package app.accountaddress

import android.view.View
import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity

class AccountAddressFocusListener(val activity: AccountAddressActivity, val caseIndex: Int): View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Both branches act the same: losing focus calls onFocusLost, and gaining focus does
        // nothing, whatever caseIndex is.
        when(caseIndex) {
            0 -> {
                if (!hasFocus) {
                    activity.viewModel.onFocusLost()
                }
            }
            else -> {
                if (!hasFocus) {
                    activity.viewModel.onFocusLost()
                }
            }
        }
    }
}
