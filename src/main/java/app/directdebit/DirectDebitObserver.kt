/*
 * Maps direct-debit screen events and setup values onto an activity's views and navigation, with
 * the constructor's kind choosing the handler. Validity, Loading and Loaded events drive the
 * submit button's state and the input fields. Error events re-enable the inputs and show the
 * error, either as an alert dialog or inline on the account field. Each error is also sent to the
 * onboarding analytics manager. A success event restores the form, then starts the step that leads
 * from direct debit to account creation.
 */
package app.directdebit

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.DialogDismissListener
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.directdebit.DirectDebitActivity
import com.mitavik.onboarding.ui.registration.directdebit.DirectDebitEvent

class DirectDebitObserver(
    private val activity: DirectDebitActivity,
    private val kind: Int
) : (Any?) -> Unit {
    // kind selects which of the activity's callbacks this instance stands for
    override fun invoke(p1: Any?) {
        // Kind 0 handles events, and kind 1 sets the country on the account input. Any other kind
        // treats the argument as a View and goes back.
        when (kind) {
            0 -> return observeViewModel(activity, p1 as DirectDebitEvent)
            1 -> return provideInputCountryAdapter(activity, p1 as CountryConfiguration)
            else -> {
                return onViewCreated(activity, p1 as View)
            }
        }
    }

    private companion object {
        fun observeViewModel(activity: DirectDebitActivity, event: DirectDebitEvent) {
            when (event) {
                is DirectDebitEvent.Validity -> {
                    activity.binding.submitButton.setIdleState(event.valid)
                }
                is DirectDebitEvent.Loading -> {
                    activity.binding.submitButton.startLoading()
                }
                is DirectDebitEvent.Error -> {
                    // Each error, whatever its type, first returns the submit button to idle and
                    // re-enables both inputs so the user can retry.
                    with(event.exception) {
                        activity.binding.submitButton.setIdleState(true)
                        activity.binding.accountInput.editText.isEnabled = true
                        activity.binding.accountHolderInput.isEnabled = true

                        // Remote-response and network-state failures show a dialog with
                        // getErrorMessage text and an OK button. Every other exception type
                        // appears inline on the account input. Both paths report the same
                        // buildAnalyticsError value.
                        when (this) {
                            is CoreResourceException.RemoteResponseError,
                            is CoreResourceException.NetworkStateError -> {
                                activity.binding.submitButton.isEnabled = true
                                AlertDialog.Builder(activity)
                                    .setMessage(getErrorMessage(activity, this, false))
                                    .setPositiveButton(
                                        R.string.general_dialog_button_ok,
                                        DialogDismissListener(6)
                                    )
                                    .create().show()
                                activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                                    buildAnalyticsError(
                                        activity,
                                        this,
                                        false
                                    )
                                )
                            }
                            else -> {
                                // A null exception or null message leaves an empty error text
                                // instead of failing.
                                activity.binding.accountInput.setError(this?.message.orEmpty())
                                activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                                    buildAnalyticsError(
                                        activity,
                                        this,
                                        false
                                    )
                                )
                            }
                        }
                    }
                }
                is DirectDebitEvent.Loaded -> {
                    // After a load, both inputs are cleared and the button goes idle without a
                    // loading indicator.
                    activity.binding.accountInput.setText("")
                    activity.binding.accountHolderInput.setText(null)

                    activity.binding.submitButton.setIdleState(true)
                }
                is DirectDebitEvent.DirectDebitAddedAndGoToPaymentMethodAdded -> {
                    // The fields are unlocked and the button reset before the next screen starts,
                    // so the form is usable if the user returns.
                    activity.binding.accountInput.editText.isEnabled = true
                    activity.binding.accountHolderInput.isEnabled = true

                    activity.binding.submitButton.setIdleState(true)
                    activity.startActivity(
                        activity.navigation.createIntent(
                            activity,
                            Step.DirectDebitToAccountCreated,
                            null
                        )
                    )
                }
            }
        }

        fun provideInputCountryAdapter(activity: DirectDebitActivity, countryConfiguration: CountryConfiguration) {
            activity.binding.accountInput.setCountry(countryConfiguration)
        }

        /**
         * The view argument is not read; this handler only calls the activity's back handling.
         */
        fun onViewCreated(activity: DirectDebitActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
