/*
 * Starts a view-model address lookup from the zip code whenever the watched field loses focus;
 * gaining focus does nothing, and both modes act the same.
 */
package onboarding.accountcompanyaddress.callbacks

import android.view.View
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity

internal class CompanyAddressFocusListener(
    private val activity: AccountCompanyAddressActivity,
    private val mode: Int
) :View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, z: Boolean) {
        when (mode) {
            0 -> {
                // Look the address up once the field loses focus
                if (!z) {
                    activity.viewModel.lookUpAddressFromZipCode()
                }
            }
            else -> {
                // Any mode other than 0 behaves exactly like mode 0.
                if (!z) {
                    activity.viewModel.lookUpAddressFromZipCode()
                }
            }
        }
    }
}
