/*
 * Focus listener that asks the activity's view model to look up an address from the zip code
 * whenever the watched view loses focus; mode 0 and every other mode behave the same.
 */
package app.onboarding.b2baddress

import android.view.View
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity

class AddressFocusListener(
    private val activity: NewRegistrationB2BAddressActivity,
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // The lookup runs only when focus is lost, never when it is gained.
                if (!hasFocus) {
                    activity.viewModel.lookUpAddressFromZipCode()
                }
            }
            else -> {
                if (!hasFocus) {
                    activity.viewModel.lookUpAddressFromZipCode()
                }
            }
        }
    }
}
