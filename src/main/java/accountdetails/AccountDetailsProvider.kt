package accountdetails

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsEvent

/**
 * Callbacks for [AccountDetailsActivity].
 * [type] 0 opens the terms and conditions, 1 the privacy policy, 2 handles back navigation
 * and any other value supplies the view model factory.
 */
class AccountDetailsProvider(val activity: AccountDetailsActivity, val type: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                activity.viewModel.apply {
                    // The analytics event is logged before the navigation event is posted.
                    analyticsManager.logEvent("ClickedToSURL")

                    eventChannel.value = AccountDetailsEvent.GoToGalraRex(GalraRexType.TERMS_AND_CONDITIONS)
                }
                // Unit is returned because the Function0<Any?> contract requires a value.
                Unit
            }
            1 -> {
                activity.viewModel.apply {
                    analyticsManager.logEvent("ClickedPrivacyUrl")

                    eventChannel.value = AccountDetailsEvent.GoToGalraRex(GalraRexType.PRIVACY_POLICY)
                }
                Unit
            }
            // The result of handleBackPressed is returned to the caller unchanged.
            2 -> activity.handleBackPressed()
            else -> activity.viewModelFactory
        }
    }
}
