package app.forgotpassword

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordActivity
import com.mitavik.onboarding.ui.registration.forgotpassword.ForgotPasswordEvent

/**
 * Selector 0 returns the view model factory. Selector 1 and any other value emit
 * GoToGalraRex for terms or privacy policy and return Unit.
 */
class ForgotPasswordGalraRexAction(
    val activity: ForgotPasswordActivity,
    val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            // Provides the factory for the activity's view model
            0 -> activity.viewModelFactory
            // Terms and conditions link click
            1 -> {
                val viewModel = activity.viewModel
                viewModel.events.postValue(ForgotPasswordEvent.GoToGalraRex(GalraRexType.TERMS_AND_CONDITIONS))
                Unit
            }
            // Privacy policy link click
            else -> {
                // Every selector other than 0 and 1 lands here.
                val viewModel = activity.viewModel
                viewModel.events.postValue(ForgotPasswordEvent.GoToGalraRex(GalraRexType.PRIVACY_POLICY))
                Unit
            }
        }
    }
}
