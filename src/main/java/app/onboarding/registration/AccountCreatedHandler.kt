/*
 * Handles the account-created screen's callbacks, with one behaviour per index chosen at
 * construction. Index 0 takes a View and, based on viewModel.extras.accountCreated, pushes one of
 * two events into viewModel.events. Index 1 receives those events and others: it redraws the
 * screen, records analytics errors, opens the close dialog, or leaves for the next screen. Indices
 * 2 and up cast the parameter to View and ask the view model to handle back navigation. The
 * in-progress state wires a new instance with index 3 to the toolbar, and the close dialog's
 * confirm action reuses ViewModelFactoryProvider index 1.
 */
package app.onboarding.registration

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedActivity
import com.mitavik.onboarding.ui.registration.newregistrationaccountcreated.NewRegistrationAccountCreatedEvent

// Click and event callbacks of NewRegistrationAccountCreatedActivity, selected by index.
class AccountCreatedHandler(
    private val activity: NewRegistrationAccountCreatedActivity,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException unless this callback is registered where a
                // View is passed, such as a click listener.
                param as View
                with(activity) {
                    // Analytics are tracked only on the accountCreated path, with a flag that is
                    // true for a PRIVATE client type and false for any other. Index 1 handles both
                    // of the events chosen here.
                    viewModel.events.setValue(
                        if (viewModel.extras.accountCreated) {
                            viewModel.analyticsManager.trackNextSucceeded(viewModel.clientType == ClientType.PRIVATE)

                            NewRegistrationAccountCreatedEvent.AccountCreatedAndGoToTalveBex
                        } else {
                            NewRegistrationAccountCreatedEvent.RestartAddPaymentMethod
                        }
                    )
                }
            }

            1 -> {
                val event = param as NewRegistrationAccountCreatedEvent
                with(activity) {
                    when (event) {
                        is NewRegistrationAccountCreatedEvent.Failed.AccountCreation -> {
                            // The same subtitle string is shown on screen and sent as the
                            // analytics error description, with null as AnalyticsError's first
                            // argument.
                            val description =
                                getString(R.string.onboarding_account_created_failed_subtitle)
                            showFailureState(
                                title = getString(R.string.onboarding_account_created_failed_title),
                                subtitle = description
                            )
                            viewModel.analyticsManager.trackRegistrationError(
                                AnalyticsError(null, description)
                            )
                        }

                        is NewRegistrationAccountCreatedEvent.Failed.StoreUserAccount -> {
                            // This branch mirrors the account-creation failure but uses the
                            // retrieval failure texts. Both record the error the same way and
                            // differ only in the description.
                            val description =
                                getString(R.string.onboarding_account_created_and_retrieval_failed_subtitle)
                            showFailureState(
                                title = getString(R.string.onboarding_account_created_and_retrieval_failed_title),
                                subtitle = description
                            )
                            viewModel.analyticsManager.trackRegistrationError(
                                AnalyticsError(null, description)
                            )
                        }

                        is NewRegistrationAccountCreatedEvent.InProgress.UserAccountRetrieval -> {
                            val title =
                                getString(R.string.onboarding_account_created_and_retrieval_is_in_progress_title)
                            val description: String? =
                                getString(R.string.onboarding_account_created_and_retrieval_is_in_progress_subtitle)

                            with(binding) {
                                // The toolbar uses mode NONE, and its back action is a fresh
                                // handler with index 3, which routes a back click to
                                // handleBackNavigation.
                                setupToolbar(
                                    activity = activity,
                                    toolbar = toolbarLayout.toolbar,
                                    onBackClick = AccountCreatedHandler(activity, 3),
                                    mode = ToolbarButtonMode.NONE
                                )
                                accountCreatedTitle.text = title
                                accountCreatedSubtitle.setVisible(description != null)
                                accountCreatedSubtitle.text = description
                                // The progress indicator is shown and both result images are
                                // hidden. The start button is hidden and disabled, and the retry
                                // button is shown but disabled, so no action can be taken until a
                                // later event changes the state.
                                onboardingFeedbackProgressIndicator.setVisible(true)
                                onboardingFeedbackSuccessImage.setVisible(false)
                                onboardingFeedbackFailedImage.setVisible(false)
                                onboardingFeedbackStartParking.setVisible(false)
                                onboardingFeedbackStartParking.isEnabled = false
                                onboardingFeedbackRetry.setVisible(true)
                                onboardingFeedbackRetry.isEnabled = false
                            }
                        }

                        is NewRegistrationAccountCreatedEvent.Success.StoreUserAccount -> showSuccessState()
                        is NewRegistrationAccountCreatedEvent.AccountCreatedAndGoToTalveBex -> {
                            showSuccessState()
                            // finishAffinity closes this activity and those below it in the task
                            // before the consent screen starts, so going back from there does not
                            // return into registration.
                            finishAffinity()
                            startActivity(
                                navigation.createIntent(
                                    this,
                                    Step.NewRegistrationAccountCreatedToUserConsent,
                                    null
                                )
                            )
                        }

                        is NewRegistrationAccountCreatedEvent.RestartAddPaymentMethod -> {
                            // Only this activity is finished here, so screens below it stay in the
                            // back stack under the payment methods screen.
                            finish()
                            startActivity(
                                navigation.createIntent(
                                    this,
                                    Step.NewRegistrationAccountCreatedToPaymentMethodsWithFailed,
                                    null
                                )
                            )
                        }

                        // This event is matched by equality rather than by `is`. Confirming the
                        // dialog runs ViewModelFactoryProvider with index 1, which calls the
                        // activity's callSuperOnBackPressed.
                        NewRegistrationAccountCreatedEvent.ShowCloseDialog -> with(DialogUtils) { activity.showCloseAppDialog(
                            closeAppCallback = { ViewModelFactoryProvider(
                                activity = activity,
                                index = 1
                            )() }
                        ) }
                    }
                }
            }

            2 -> {
                param as View
                with(activity) {
                    // Index 2 and every higher index behave the same: they cast the parameter to
                    // View, then leave back handling to the view model.
                    viewModel.handleBackNavigation()
                }
            }

            else -> {
                param as View
                with(activity) {
                    viewModel.handleBackNavigation()
                }
            }
        }
    }
}
