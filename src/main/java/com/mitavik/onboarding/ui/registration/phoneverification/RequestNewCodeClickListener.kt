/*
 * Forwards a click on the resend control to the activity's ViewModel to request a new verification
 * code.
 */
package com.mitavik.onboarding.ui.registration.phoneverification

import android.view.View

class RequestNewCodeClickListener(
    private val activity: PhoneVerificationActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.viewModel.requestPhoneVerificationCode()
    }
}
