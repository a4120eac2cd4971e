/*
 * Turns every view click into a doLogin call on the given activity's view model.
 */
package com.mitavik.onboarding.ui.authentication

import android.view.View

class LoginButtonClickListener(private val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            viewModel.doLogin()
        }
    }
}
