package app.accountaddress

import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity

// Callback used by the account address screen; kind selects the loading observer (0),
// the back click (1) or the zip code change listener (other).
class AccountAddressHandler(
	val activity: AccountAddressActivity,
	val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				// A null or non-Boolean value throws ClassCastException here.
				val isLoading = p1 as Boolean
				activity.binding.continueButton.setLoading(isLoading)
			}

			1 -> {
				activity.finish()
			}

			else -> {
				val zipCode = p1 as String
				activity.binding.zipCodeInputLayout.isErrorEnabled = false
				val viewModel = activity.viewModel
				viewModel.accountAddress.zipCode = zipCode
				// This must follow the assignment so the complete state reflects the new zip code.
				viewModel.updateAddressCompleteState()
			}
		}
	}
}
