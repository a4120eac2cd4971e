/*
 * Performs one of three click actions on the SMS code screen, chosen by mode: going back,
 * requesting a new code or submitting the entered code.
 */
package smscode

import android.view.View
import com.mitavik.account.ui.mobileverification.NavigateBack
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment

// Mode selects which of the fragment's click actions this listener performs.
class SmsCodeFragmentOnClickListener(
    val fragment: PhoneNumberSmsCodeFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.verificationViewModel.events.value = NavigateBack
            // No new code is requested while mobileNumber is null.
            1 -> fragment.smsCodeViewModel.mobileNumber?.let(fragment.smsCodeViewModel::requestPhoneVerificationCode)
            else -> fragment.smsCodeViewModel.submitCode()
        }
    }
}
