/*
 * Routes company-address screen callbacks by mode: mode 0 closes the activity on a click, mode 1
 * copies a boolean onto the continue button's enabled state, and any other mode stores a new zip
 * code in the view model's address data and asks the view model to recompute the continue state.
 */
package onboarding.accountcompanyaddress.callbacks

import android.view.View
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity

// One callback class for several handlers of the activity; mode selects the handler.
internal class CompanyAddressCallback(
    private val activity: AccountCompanyAddressActivity,
    private val mode: Int
) :Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val view = value as View
                activity.finish()
                return Unit
            }
            1 -> {
                val isEnabled = value as Boolean
                activity.binding.continueButton.isEnabled = isEnabled
                return Unit
            }
            else -> {
                val zipCode = value as String
                // Any zip code error shown is cleared as soon as the value changes.
                activity.binding.zipCodeInput.setErrorEnabled(false)
                val companyAddressViewModel = activity.viewModel
                val model = companyAddressViewModel.accountAddressData
                model.address.zipCode = zipCode
                companyAddressViewModel.updateContinueState()
                return Unit
            }
        }
    }
}
