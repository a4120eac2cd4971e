/*
 * Routes credit card registration callbacks by index. Index 0 takes each
 * NewRegistrationCreditCardEvent: loading events switch the view flipper and the progress overlay,
 * and a loaded session opens its URL with headers in the web view. Failures show an error, and a
 * verification result replaces the task with the account-created screen. Any other index ignores
 * the value and acts as a back press.
 */
package app.onboarding.creditcard

import android.content.Intent
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardEvent

/**
 * Implementing a one-argument function lets one class serve as several callbacks, with the index
 * fixed at construction.
 */
class NewRegistrationCreditCardAction(
    val activity: NewRegistrationCreditCardActivity,
    val index: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException when index 0 is given anything other than a
                // NewRegistrationCreditCardEvent.
                when (val event = value as NewRegistrationCreditCardEvent) {
                    is NewRegistrationCreditCardEvent.Loading -> {
                        // Child 1 of the flipper is shown while loading; child 0, shown on session
                        // success, holds the web view.
                        activity.binding.viewFlipper.displayedChild = 1
                        activity.progressOverlayHelper.show()
                    }

                    is NewRegistrationCreditCardEvent.LoadingSessionSuccess -> {
                        val headers = event.headers
                        headers.toString()
                        activity.binding.viewFlipper.displayedChild = 0
                        // Fails if the web view client has not been set yet
                        activity.webViewClient
                        // The overlay shown by Loading stays up here; in this method only
                        // LoadingSessionFailed, ContentReady and ContentLoadingFailed hide it.
                        activity.binding.webView.loadUrl(event.url, headers)
                    }

                    is NewRegistrationCreditCardEvent.LoadingSessionFailed -> {
                        activity.progressOverlayHelper.hide()
                        activity.showError(event.exception)
                    }

                    is NewRegistrationCreditCardEvent.ContentReady -> {
                        activity.progressOverlayHelper.hide()
                    }

                    is NewRegistrationCreditCardEvent.ContentLoadingFailed -> {
                        activity.progressOverlayHelper.hide()
                        // This event carries no exception, so a generic remote response error is
                        // shown instead.
                        activity.showError(CoreResourceException.RemoteResponseError())
                    }

                    is NewRegistrationCreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded -> {
                        // Success and failure both open the account-created screen, differing only
                        // in the boolean extra that carries the outcome.
                        val intent = Intent(activity, NewRegistrationAccountCreatedActivity::class.java).apply {
                            putExtra("com.mitavik.onboarding.extras.account_created_successful", true)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }

                        // finishAffinity closes this activity and those below it with the same
                        // affinity, so back from the next screen does not return into
                        // registration.
                        activity.finishAffinity()
                        activity.startActivity(intent)
                    }

                    is NewRegistrationCreditCardEvent.VerificationFailed -> {
                        val intent = Intent(activity, NewRegistrationAccountCreatedActivity::class.java).apply {
                            putExtra("com.mitavik.onboarding.extras.account_created_successful", false)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }

                        activity.finishAffinity()
                        activity.startActivity(intent)
                    }

                    is NewRegistrationCreditCardEvent.VerificationCanceled -> {
                        // Cancelling only finishes this screen, leaving earlier activities on the
                        // back stack.
                        activity.finish()
                    }
                }
            }

            else -> activity.onBackPressed()
        }
    }
}
