/*
 * One callback type whose mode picks the action it performs on the address activity. The incoming
 * value is cast to View, Boolean or String depending on the mode, so a value of the wrong type for
 * the mode throws ClassCastException.
 */
package app.onboarding.b2baddress

import android.view.View
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity

/**
 * Mode 0 handles a back click, mode 1 the loading state, mode 2 the idle state of the
 * progress button, any other mode a valid zip code.
 */
class NewRegistrationB2BAddressCallback(
    private val activity: NewRegistrationB2BAddressActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the argument type; the view itself is not used.
                value as View
                activity.finish()
            }
            1 -> {
                val show = value as Boolean
                // Controls are disabled while loading and re-enabled when loading ends, so input
                // cannot change during the request.
                activity.setControlsEnabled(!show)
                if (show) {
                    activity.binding.continueButton.startLoading()
                } else {
                    // Leaving the loading state always passes true to setIdleState, whatever the
                    // form state is.
                    activity.binding.continueButton.setIdleState(true)
                }
            }
            2 -> {
                val enabled = value as Boolean
                activity.binding.continueButton.setIdleState(enabled)
            }
            else -> {
                val zipCode = value as String
                // The zip is stored before updateAddressComplete runs, so the completeness check
                // sees the new value.
                activity.binding.zipCodeLayout.isErrorEnabled = false
                val viewModel = activity.viewModel
                viewModel.accountAddressData.address.zipCode = zipCode
                viewModel.updateAddressComplete()
            }
        }
    }
}
