/*
 * Routes credit card screen callbacks by kind: kind 0 receives each CreditCardEvent and drives the
 * view flipper, the progress overlay, the web view and error display, while any other kind treats
 * its argument as a clicked View and runs back navigation. The view flipper shows child 1 while
 * loading and child 0 once a session URL arrives, and the overlay stays up until content is ready
 * or a failure is reported. Verification success or failure opens PaymentMethodChangedActivity
 * with matching texts and a success flag, then finishes this activity.
 */
package c4

import android.view.View
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardEvent
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.presentation.utils.LabelText

/**
 * Handles [CreditCardEvent]s (kind 0) and the back navigation click (other kinds).
 */
class CreditCardCallback(private val activity: CreditCardActivity, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 instance is given anything other
                // than a CreditCardEvent.
                val event = p1 as CreditCardEvent
                when (event) {
                    is CreditCardEvent.Loading -> {
                        activity.binding.viewFlipper.displayedChild = 1
                        activity.progressOverlayHelper.show()
                    }

                    is CreditCardEvent.LoadingSessionSuccess -> {
                        activity.binding.viewFlipper.displayedChild = 0
                        // Fails if the web view client is not initialised yet
                        activity.webViewClient
                        // A null headers map is replaced by an empty one so loadUrl always gets a
                        // map.
                        activity.binding.webView.loadUrl(
                            event.url,
                            event.headers.orEmpty()
                        )
                    }

                    is CreditCardEvent.LoadingSessionFailed -> {
                        // The overlay is hidden before the error is shown; the flipper is left on
                        // the loading child.
                        activity.progressOverlayHelper.hide()
                        activity.showError(event.error)
                    }

                    is CreditCardEvent.ContentReady -> {
                        // The flipper already shows child 0 from LoadingSessionSuccess, so only
                        // the overlay needs hiding.
                        activity.progressOverlayHelper.hide()
                    }

                    is CreditCardEvent.ContentLoadingFailed -> {
                        activity.progressOverlayHelper.hide()
                        // This event carries no error of its own, so a generic RemoteResponseError
                        // is shown.
                        activity.showError(CoreResourceException.RemoteResponseError())
                    }

                    is CreditCardEvent.VerificationSuccess -> {
                        // The trailing true marks the result screen as a success; finish()
                        // afterwards removes this screen so back navigation skips it.
                        activity.startActivity(
                            PaymentMethodChangedActivity.createIntent(
                                activity,
                                LabelText.FromResource(R.string.general_payment_methods_updated_title),
                                LabelText.FromResource(R.string.general_payment_methods_updated_subtitle),
                                LabelText.FromResource(R.string.general_payment_methods_updated_button),
                                true
                            )
                        )
                        activity.finish()
                    }

                    is CreditCardEvent.VerificationFailed -> {
                        activity.progressOverlayHelper.hide()
                        // Same result screen as on success, but with failure texts and the flag
                        // set to false.
                        activity.startActivity(
                            PaymentMethodChangedActivity.createIntent(
                                activity,
                                LabelText.FromResource(R.string.general_payment_methods_failed_title),
                                LabelText.FromResource(R.string.general_payment_methods_bank_validation_failed),
                                LabelText.FromResource(R.string.general_payment_methods_failed_button),
                                false
                            )
                        )
                        activity.finish()
                    }

                    is CreditCardEvent.VerificationCanceled -> {
                        // A cancelled verification closes the screen without opening any result
                        // screen.
                        activity.finish()
                    }
                }
            }

            else -> {
                // The cast only checks the argument type; the clicked view itself is not used.
                p1 as View
                activity.onBackPressed()
            }
        }
    }
}
