/*
 * Applies the consent screen's observed values to UserConsentActivity: caseIndex 0 treats the
 * value as a consent list for the adapter, and any other index treats it as a UserConsentEvent.
 * Loading events switch the view flipper and the progress overlay, a submit puts the continue
 * button into loading, and each success event shows progress, navigates onward and finishes the
 * activity. Failures show an error and are reported to onboarding analytics.
 */
package userconsent.observers

import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.talvebex.RetryLoadConsentsAction
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentEvent
import com.mitavik.onboarding.ui.widget.showErrorInView
import com.mitavik.onboarding.ui.widget.showRegistrationError

/**
 * Implements a plain function type rather than an Observer, so it fits wherever an (Any?) -> Unit
 * callback is accepted; caseIndex is fixed per instance.
 */
class UserConsentObserver(
    private val activity: UserConsentActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * p1 is cast according to caseIndex, so an instance must only receive values of its own kind.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // The cast checks only that p1 is a List or null, not its elements; a null list leaves
            // the adapter unchanged.
            CASE_0 -> { // Consent list
                // The element type is the one the adapter expects.
                @Suppress("UNCHECKED_CAST")
                val consents = p1 as List<Nothing>?

                consents?.let { activity.userConsentGroupAdapter.setConsents(it) }
            }
            else -> { // Event
                // Any index other than 0 expects a UserConsentEvent; a value of another type
                // throws at this cast.
                val event = p1 as UserConsentEvent

                when (event) {
                    is UserConsentEvent.Loading -> {
                        // While loading, child 1 is shown and the overlay's hide is scheduled
                        // rather than done at once.
                        activity.binding.viewFlipper.displayedChild = 1
                        activity.progressOverlayHelper.scheduleHide()
                    }

                    is UserConsentEvent.LoadingFailed -> {
                        // On failure the overlay hides at once, child 2 is shown, and errorView
                        // gets the exception with a retry action bound to this activity.
                        activity.progressOverlayHelper.hide()

                        val exception = event.exception

                        activity.binding.viewFlipper.displayedChild = 2
                        activity.showErrorInView(
                            activity.binding.errorView,
                            exception,
                            RetryLoadConsentsAction(activity),
                        )
                        // The same exception is tracked through buildAnalyticsError with false as
                        // the last argument, as in the Failed branch.
                        activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                            buildAnalyticsError(activity, exception, false),
                        )
                    }

                    is UserConsentEvent.LoadingFinished -> {
                        // Finishing the load shows child 0, sets the continue button idle with
                        // true and hides the overlay.
                        activity.binding.viewFlipper.displayedChild = 0
                        activity.binding.continueButton.setIdleState(true)
                        activity.progressOverlayHelper.hide()
                    }

                    is UserConsentEvent.OnSubmitButtonPressed -> {
                        // Only the button changes here; the result of the submit arrives as one of
                        // the success events or Failed.
                        activity.binding.continueButton.startLoading()
                    }

                    // Success
                    is UserConsentEvent.SuccessAndGoToServices -> {
                        // Every success branch runs in this order: show progress, start the next
                        // screen, then finish so this activity leaves the back stack; they differ
                        // only in the Step passed to createIntent.
                        activity.setProgressVisible()
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(activity, Step.UserConsentToService, null),
                        )
                        activity.finish()
                    }
                    is UserConsentEvent.SuccessAndGoToPriceConfirmation -> {
                        activity.setProgressVisible()
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(
                                activity,
                                Step.UserConsentToValroDex,
                                null,
                            ),
                        )
                        activity.finish()
                    }
                    is UserConsentEvent.SuccessAndFinishRegistration -> {
                        activity.setProgressVisible()
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(
                                activity,
                                Step.UserConsentToParkingMapWithFinishRegistration,
                                null,
                            ),
                        )
                        activity.finish()
                    }
                    is UserConsentEvent.SuccessAndResumeFromDetachedRegistration -> {
                        activity.setProgressVisible()
                        // Instead of building an intent, navigation is handed to
                        // startDetachedRegistration with the model carried by the event.
                        activity.onBoardingNavigation.startDetachedRegistration(
                            activity,
                            event.detachedRegistrationModel,
                        )
                        activity.finish()
                    }
                    is UserConsentEvent.SuccessAndGoToParkingMap -> {
                        activity.setProgressVisible()
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(activity, Step.UserConsentToParkingMap, null),
                        )
                        activity.finish()
                    }
                    is UserConsentEvent.SuccessAndGoToActivity -> {
                        activity.setProgressVisible()
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(activity, Step.UserConsentToActivity, null),
                        )
                        activity.finish()
                    }

                    is UserConsentEvent.Failed -> {
                        // Failure also shows progress but neither navigates nor finishes; the
                        // error is shown and tracked the same way as LoadingFailed.
                        activity.setProgressVisible()
                        val exception = event.exception

                        activity.showRegistrationError(exception)
                        activity.viewModel.onBoardingAnalyticsManager.trackRegistrationError(
                            buildAnalyticsError(activity, exception, false),
                        )
                    }
                }
            }
        }
    }

    /**
     * Only index 0 is named; every other value falls through to the event branch.
     */
    companion object {
        private const val CASE_0 = 0
    }
}
