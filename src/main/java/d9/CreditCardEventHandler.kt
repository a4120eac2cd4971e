/*
 * Sends credit card screen callbacks to its activity, with a mode fixed at construction. Mode 0
 * treats any call as a back press, and any other mode treats the argument as a CreditCardEvent.
 * Session events move the view flipper and the progress overlay, then load the returned URL in the
 * web view. Verification outcomes open AccountCreatedActivity with a true or false flag, or finish
 * the screen.
 */
package d9

import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.creditcard.CreditCardActivity
import com.mitavik.onboarding.ui.registration.creditcard.CreditCardEvent

/**
 * One instance serves one role only, and in mode 0 the argument is ignored.
 */
class CreditCardEventHandler(
    private val activity: CreditCardActivity,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // 0: back navigation, otherwise: screen events
        when (mode) {
            0 -> activity.onBackPressed()
            else -> when (p1) {
                is CreditCardEvent.Loading -> {
                    // Child 1 is the loading view, shown with the overlay while the session loads.
                    activity.binding.viewFlipper.displayedChild = 1
                    activity.progressOverlayHelper.show()
                }
                is CreditCardEvent.LoadingSessionSuccess -> {
                    activity.binding.viewFlipper.displayedChild = 0
                    // Fails early if the web view client has not been set up yet
                    activity.webViewClient
                    activity.binding.webView.loadUrl(p1.url)
                }
                is CreditCardEvent.LoadingSessionFailed -> {
                    // Failures hide the overlay at once.
                    activity.progressOverlayHelper.hide()
                    activity.showError(p1.exception)
                }
                is CreditCardEvent.ContentReady -> {
                    // The flipper stays on the child set by the earlier session success.
                    activity.progressOverlayHelper.hide()
                }
                is CreditCardEvent.ContentLoadingFailed -> {
                    activity.progressOverlayHelper.hide()
                    // The failure event carries no exception, so a generic remote response error
                    // is shown.
                    activity.showError(CoreResourceException.RemoteResponseError())
                }
                is CreditCardEvent.VerificationSuccessAndGoToPaymentMethodAdded -> {
                    // The flag is true here and false on failure; unlike cancel, neither branch
                    // calls finish.
                    activity.startActivity(AccountCreatedActivity.createIntent(activity, true))
                }
                is CreditCardEvent.VerificationFailed -> {
                    activity.startActivity(AccountCreatedActivity.createIntent(activity, false))
                }
                is CreditCardEvent.VerificationCanceled -> {
                    activity.finish()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
