/*
 * Handles login screen callbacks chosen by index. Indexes 0 and 1 log and post cancel or sign-up
 * events, and 2 logs the password visibility toggle. Indexes 3 and above store typed password or
 * username text in the view model's credentials and revalidate them.
 */
package app.onboarding.login

import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.authentication.LoginScreenEvent

class LoginScreenAction(val activity: LoginActivity, val index: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.analyticsManager.logSimpleEvent("ClickedCancelLogin")
                viewModel.loginScreenEvents.postValue(LoginScreenEvent.CancelLogInFlow)
            }
            1 -> {
                val viewModel = activity.viewModel
                viewModel.analyticsManager.logSimpleEvent("RegisterFromLoginScreen")
                viewModel.loginScreenEvents.postValue(LoginScreenEvent.GoToSignUpFlow)
            }
            // Index 2 expects a Boolean and indexes 3 and up a String; any other type makes the
            // cast throw.
            2 -> activity.viewModel.analyticsManager.logEventWithProperty("EyeIconToggled", "Secure", value as Boolean)
            3 -> {
                val text = value as String
                // The error is cleared before validateCredentials runs again on the new text.
                activity.binding.inputLayout.isErrorEnabled = false
                val viewModel = activity.viewModel
                viewModel.authCredentials.password = text
                viewModel.validateCredentials()
            }
            else -> {
                // Every index above 3 lands here, so all of them update the username.
                val text = value as String
                activity.binding.inputLayout.isErrorEnabled = false
                val viewModel = activity.viewModel
                viewModel.authCredentials.username = text
                viewModel.validateCredentials()
            }
        }
    }
}
