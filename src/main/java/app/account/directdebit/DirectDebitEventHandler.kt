/*
 * Acts as a one-argument callback that an activity can register with several sources, with the
 * constructor index fixing what the argument means. Direct debit events drive the submit button's
 * loading and active state and turn the IBAN and account holder inputs back on after an error or a
 * save. Remote and network failures appear in a dialog, and other failures appear inline. A save
 * opens the payment-method-changed screen and closes this activity. All state it reads or writes
 * lives on the activity's binding.
 */
package app.account.directdebit

import android.view.View
import androidx.appcompat.app.AlertDialog
import dialog.DialogPositiveClickListener
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitEvent
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.utils.LabelText

// Index 0 handles the back click, 1 observes direct debit events, any other index the country configuration.
class DirectDebitEventHandler(val activity: DirectDebitActivity, val index: Int) : (Any?) -> Unit {

    /**
     * The argument is cast without a check, so a value of the wrong type for the index throws.
     * Index 0 ignores the argument.
     */
    override fun invoke(o: Any?) {
        when (index) {
            0 -> activity.onBackPressed()
            // The cast is to a non-null type, so a null event fails here rather than being
            // skipped.
            1 -> onChanged(o as DirectDebitEvent)
            else -> activity.binding.ibanInput.setCountry(o as CountryConfiguration)
        }
    }

    private fun onChanged(event: DirectDebitEvent) {
        when (event) {
            is DirectDebitEvent.Loading -> activity.binding.submitButton.showLoading()

            is DirectDebitEvent.Validity -> {
                // Make sure the button is visible when validity is emitted.
                activity.binding.submitButton.visibility = View.VISIBLE
                // Validity only switches the button between active and inactive; it leaves the
                // inputs as they are.
                activity.binding.submitButton.setActive(event.isValid)
            }

            is DirectDebitEvent.Error -> {
                // Both inputs are re-enabled so the user can correct the entry and submit again.
                activity.binding.submitButton.setActive(false)
                activity.binding.ibanInput.editText.isEnabled = true
                activity.binding.accountHolderInput.isEnabled = true
                val exception = event.exception
                when {
                    // Only these two exception types go to a dialog. Any other exception becomes
                    // an error on the IBAN field, including a null one, which shows an empty text.
                    exception is CoreResourceException.RemoteResponseError ||
                        exception is CoreResourceException.NetworkStateError -> {
                        activity.binding.submitButton.isEnabled = true
                        AlertDialog.Builder(activity)
                            .setMessage(getErrorMessage(activity, exception, false))
                            .setPositiveButton(R.string.general_dialog_button_ok, DialogPositiveClickListener(3))
                            .create()
                            .show()
                    }

                    else -> activity.binding.ibanInput.setError(exception?.message ?: "")
                }
            }

            is DirectDebitEvent.Loaded -> {
                // Resets the form: the IBAN input is given an empty string and the holder input is
                // given null.
                activity.binding.ibanInput.setText("")
                activity.binding.accountHolderInput.setText(null)
                activity.binding.submitButton.setActive(true)
            }

            is DirectDebitEvent.Saved -> {
                activity.binding.ibanInput.editText.isEnabled = true
                activity.binding.accountHolderInput.isEnabled = true
                activity.binding.submitButton.setActive(true)
                // The result screen gets three resource-backed labels and the flag true. finish()
                // follows so that going back does not return to this form.
                activity.startActivity(PaymentMethodChangedActivity.createIntent(
                    activity,
                    LabelText.FromResource(R.string.general_payment_methods_updated_title),
                    LabelText.FromResource(R.string.general_payment_methods_updated_subtitle),
                    LabelText.FromResource(R.string.general_payment_methods_updated_button),
                    true
                ))
                activity.finish()
            }
        }
    }
}
