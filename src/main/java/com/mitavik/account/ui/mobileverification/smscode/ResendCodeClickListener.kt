package com.mitavik.account.ui.mobileverification.smscode

import android.view.View
import com.mitavik.core.domain.models.account.MobileNumber

/**
 * Click listener that requests a new phone verification code for the selected mobile number.
 */
class ResendCodeClickListener(
    private val fragment: PhoneNumberSmsCodeFragment,
    private val selectedMobileNumber: MobileNumber
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The number is fixed when the listener is built, so every click resends to that same
        // number even if another is chosen later.
        fragment.smsCodeViewModel.requestPhoneVerificationCode(selectedMobileNumber)
    }
}
