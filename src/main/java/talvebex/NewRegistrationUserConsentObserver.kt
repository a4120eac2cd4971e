/*
 * Drives the new-registration consent screen from its view model. One observer reacts to each
 * NewRegistrationUserConsentEvent by switching the view flipper child, the progress overlay and
 * the continue button, reporting errors to analytics and navigating on success. Another observer
 * feeds consent groups into the list adapter. Load events move the flipper between children 1, 2
 * and 0, and submit events act on the continue button. Both success paths start the next step and
 * then call finish().
 */
package talvebex

import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.onboarding.domain.model.UserConsent
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentEvent
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.RetryLoadTalveBexAction
import com.mitavik.onboarding.ui.widget.showErrorInView
import com.mitavik.onboarding.ui.widget.showRegistrationError

class NewRegistrationUserConsentObserver(private val activity: NewRegistrationUserConsentActivity) :
    (NewRegistrationUserConsentEvent) -> Unit {
    override fun invoke(event: NewRegistrationUserConsentEvent) {
        when (event) {
            is NewRegistrationUserConsentEvent.Loading -> {
                // Child 1 is shown while loading, and the overlay hide is only scheduled here; the
                // failure and finish branches hide it at once.
                activity.binding.viewFlipper.displayedChild = 1
                activity.progressOverlayHelper.scheduleHide()
            }
            is NewRegistrationUserConsentEvent.LoadingFailed -> {
                activity.progressOverlayHelper.hide()
                val error = event.exception
                // Child 2 is shown and the error is drawn into errorView with a retry action bound
                // to this activity, then the same error is tracked.
                activity.binding.viewFlipper.displayedChild = 2
                activity.showErrorInView(activity.binding.errorView, error, RetryLoadTalveBexAction(activity))
                activity.viewModel.analyticsManager.trackRegistrationError(
                    buildAnalyticsError(activity, error, false)
                )
            }
            is NewRegistrationUserConsentEvent.LoadingFinished -> {
                activity.binding.viewFlipper.displayedChild = 0
                activity.binding.continueButton.setIdleState(true)
                activity.progressOverlayHelper.hide()
            }
            is NewRegistrationUserConsentEvent.OnSubmitButtonPressed -> {
                activity.binding.continueButton.startLoading()
            }
            is NewRegistrationUserConsentEvent.Failed -> {
                activity.setContinueButtonLoading()
                val error = event.exception
                activity.showRegistrationError(error)
                activity.viewModel.analyticsManager.trackRegistrationError(
                    buildAnalyticsError(activity, error, false)
                )
            }
            is NewRegistrationUserConsentEvent.SuccessAndFinishRegistration -> {
                activity.setContinueButtonLoading()
                activity.startActivity(
                    activity.navigation.createIntent(
                        activity,
                        Step.UserConsentToParkingMapWithFinishRegistration,
                        null
                    )
                )
                // finish() follows startActivity, so the consent screen leaves the back stack once
                // the next step opens.
                activity.finish()
            }
            is NewRegistrationUserConsentEvent.SuccessAndResumeFromDetachedRegistration -> {
                activity.setContinueButtonLoading()
                activity.navigation.startDetachedRegistration(
                    activity,
                    event.detachedRegistrationModel
                )
                activity.finish()
            }
        }
    }
}

class UserConsentGroupsObserver(private val activity: NewRegistrationUserConsentActivity) : (List<*>?) -> Unit {
    override fun invoke(groups: List<*>?) {
        if (groups != null) {
            // Null groups are ignored and the adapter is left as it was. Elements that are not
            // UserConsent are dropped, so a list with none of them passes an empty list to
            // setConsents.
            activity.userConsentGroupAdapter.setConsents(groups.filterIsInstance<UserConsent>())
        }
    }
}
