/*
 * Click handler that hides the keyboard for the clicked view's window, then triggers the
 * reset-password submission on the activity's view model.
 */
package com.mitavik.onboarding.ui.registration.resetpasswordold

import android.view.View
import com.mitavik.core.presentation.utils.hideKeyboard

class ResetPasswordButtonListener(
    private val activity: ResetPasswordActivityOld
) : (View) -> Unit {
    override fun invoke(view: View) = with(activity) {
        hideKeyboard(view.windowToken)

        viewModel.onResetPasswordButtonClicked()
    }
}
