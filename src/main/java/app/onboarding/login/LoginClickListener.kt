/*
 * Handles two login screen clicks by index. Index 0 logs the forgot-password click and requests
 * that screen, and any other index only logs the country selector click.
 */
package app.onboarding.login

import android.view.View
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.authentication.LoginScreenEvent

class LoginClickListener(val activity: LoginActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.analyticsManager.logSimpleEvent("LoginScreenClickedPasswFor")
                // postValue hands the event to observers on the main thread.
                viewModel.loginScreenEvents.postValue(LoginScreenEvent.ShowForgotPasswordScreen)
            }
            else -> activity.viewModel.analyticsManager.logSimpleEvent("CountrySelectorLoginScreen")
        }
    }
}
