/*
 * Serves as the callback that ServicesActivity hands out, with `type` choosing its role. Type 0
 * handles the cancel-registration click, type 1 submits a list to the adapter, and every other
 * value treats the argument as a ServicesEvent. The body runs inside `with(context)`, so
 * `viewModel`, `binding`, `adapter`, `navigation` and the helpers all resolve on the activity. The
 * events switch the content flipper, the progress overlay and the continue button's loading state,
 * report errors to analytics and start the next onboarding step.
 */
package app.ui.listener

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.services.ServicesActivity
import com.mitavik.onboarding.ui.registration.services.ServicesEvent
import com.mitavik.onboarding.ui.registration.services.ServicesLoadAction
import com.mitavik.onboarding.ui.widget.showError
import com.mitavik.onboarding.ui.widget.showErrorInView
import com.mitavik.onboarding.ui.widget.showRegistrationError

/**
 * `type` is not checked. Any value other than 0 or 1 casts `p1` to ServicesEvent, so another
 * argument there throws ClassCastException.
 */
class ServicesCallback(val context: ServicesActivity, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(context) {
            when (type) {
                0 -> {
                    val servicesViewModel = viewModel
                    // The analytics event is logged first, and only then is resolution finished.
                    servicesViewModel.onBoardingAnalyticsManager.logEventWithProperty(
                        "ClickedCancelRegistration",
                        "Screen",
                        "Additional products"
                    )
                    servicesViewModel.finishServicesResolution()
                }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(p1 as List<Nothing>?)
                }
                else -> {
                    val servicesEvent = p1 as ServicesEvent
                    // Displayed children of the content flipper: 0 = content, 1 = loading, 2 = error
                    when (servicesEvent) {
                        is ServicesEvent.SetupContinueButtonUI -> {
                            val continueButton = binding.continueButton
                            // When `enabled` is true, the app name is inserted into the formatted
                            // label. When it is false, the plain continue label is shown.
                            val buttonText = if (servicesEvent.enabled) {
                                getString(R.string.onboarding_services_button, servicesEvent.appName)
                            } else {
                                getString(R.string.general_button_continue)
                            }
                            continueButton.setText(buttonText)
                        }
                        is ServicesEvent.ContentLoading -> {
                            // Loading shows flipper child 1 and the overlay together, and
                            // ContentReady undoes both.
                            binding.contentFlipper.displayedChild = 1
                            progressOverlayHelper.show()
                        }
                        is ServicesEvent.ContentReady -> {
                            binding.contentFlipper.displayedChild = 0
                            progressOverlayHelper.hide()
                        }
                        is ServicesEvent.ContentFailed -> {
                            // The overlay is hidden before the flipper switches to the error
                            // child. `ServicesLoadAction(this)` is handed to the error view as its
                            // action, and the same exception is then sent to analytics.
                            progressOverlayHelper.hide()
                            val exception = servicesEvent.exception
                            binding.contentFlipper.displayedChild = 2
                            showErrorInView(binding.errorView, exception, ServicesLoadAction(this))
                            viewModel.onBoardingAnalyticsManager.trackRegistrationError(buildAnalyticsError(this, exception, false))
                        }
                        is ServicesEvent.ServicesUpdateLoading -> binding.continueButton.showLoading()
                        is ServicesEvent.ServiceUpdateFailed -> {
                            hideLoading()
                            val exception = servicesEvent.exception
                            showRegistrationError(exception)
                            viewModel.onBoardingAnalyticsManager.trackRegistrationError(buildAnalyticsError(this, exception, false))
                        }
                        is ServicesEvent.OpenLocationsInfoUrl -> {
                            try {
                                // An ACTION_VIEW intent that no installed app can handle throws
                                // ActivityNotFoundException. The exception is caught here and
                                // shown as an error, so the activity keeps running.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(servicesEvent.uriString)))
                            } catch (e: ActivityNotFoundException) {
                                showError(e)
                            }
                        }
                        is ServicesEvent.ServicesResolvedAndGoToValroDex -> {
                            hideLoading()
                            // The two resolved outcomes differ only in the Step given to
                            // `createIntent`. This activity is not finished afterwards.
                            startActivity(
                                navigation.createIntent(this, Step.ServicesToValroDex, null)
                            )
                        }
                        is ServicesEvent.ServicesResolvedAndGoToFinishRegistration -> {
                            hideLoading()
                            startActivity(
                                navigation.createIntent(this, Step.ServicesToParkingMap, null)
                            )
                        }
                        is ServicesEvent.ServicesResolvedAndResumeFromDetachedRegistration -> {
                            hideLoading()
                            // The detached flow resumes from the model carried on the event
                            // instead of from a fixed Step.
                            navigation.startDetachedRegistration(
                                this,
                                servicesEvent.detachedRegistrationModel
                            )
                        }
                    }
                }
            }
        }
    }
}
