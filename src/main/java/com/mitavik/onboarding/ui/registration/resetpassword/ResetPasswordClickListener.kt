/*
 * Click handler that hides the keyboard using the clicked view's window token, then asks the
 * activity's view model to submit the reset.
 */
package com.mitavik.onboarding.ui.registration.resetpassword

import android.view.View
import com.mitavik.core.presentation.utils.hideKeyboard

class ResetPasswordClickListener(private val activity: ResetPasswordActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.hideKeyboard(view.windowToken)
        activity.viewModel.onResetPasswordButtonClicked()
    }
}
