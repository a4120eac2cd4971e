/*
 * Routes account-created events and button clicks for AccountCreatedActivity, with index choosing
 * the role an instance plays. Index 0 takes AccountCreatedEvent values and updates the screen or
 * navigates. Higher indexes take a View and act on the activity's view model. Index 1 posts a new
 * event to viewModel.events, so if that stream feeds an index-0 handler, the choice comes back
 * through the event branch.
 */
package ui.onboarding.accountcreated

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedEvent

class AccountCreatedEventHandler(private val arg: AccountCreatedActivity,private val index:Int):(Any?)->Unit{
    override fun invoke(p1:Any?) {
        val `this` = arg
        when (index) {
            0 -> {
                // The cast throws ClassCastException if a non-event value reaches an index-0
                // handler.
                val event = p1 as AccountCreatedEvent
                when (event) {
                    is AccountCreatedEvent.AccountCreatedAndGoToTalveBex -> {
                        `this`.showSuccess()
                        // finishAffinity runs before startActivity, so the user-consent step opens
                        // with this activity and those below it in the task finished.
                        `this`.finishAffinity()
                        `this`.startActivity(`this`.onBoardingNavigation.createIntent(`this`,
                                Step.AccountCreatedToUserConsent, null))
                    }
                    is AccountCreatedEvent.RestartAddPaymentMethod -> {
                        // Only this activity is finished here, unlike the success path, before
                        // going back to payment methods with the failed step.
                        `this`.finish()
                        `this`.startActivity(`this`.onBoardingNavigation.createIntent(`this`,
                                Step.AccountCreatedToPaymentMethodsWithFailed, null))
                    }
                    is AccountCreatedEvent.Failed.AccountCreation -> {
                        val errorTitle = `this`.getString(R.string.onboarding_account_created_failed_title)
                        val errorMessage = `this`.getString(R.string.onboarding_account_created_failed_subtitle)
                        `this`.showFailure(errorTitle, errorMessage)
                        // The error is tracked with a null first argument and the same message
                        // shown to the user.
                        `this`.viewModel.analytics.trackError(AnalyticsError(null, errorMessage))
                    }
                    is AccountCreatedEvent.Failed.StoreUserAccount, is AccountCreatedEvent.Failed.StorePayPalFailed -> {
                        `this`.showAccountRetrievalFailed()
                    }
                    is AccountCreatedEvent.InProgress.UserAccountRetrieval -> {
                        val title = `this`.getString(R.string.onboarding_account_created_and_retrieval_is_in_progress_title)
                        val subtitle = `this`.getString(R.string.onboarding_account_created_and_retrieval_is_in_progress_subtitle)
                        // Account retrieval shows a progress bar and no toolbar button, while the
                        // PayPal step below shows a close button and no bar.
                        `this`.showInProgress(title = title,
                                subTitle = subtitle,
                                showProgressBar = true,
                                toolbarButtonMode = ToolbarButtonMode.NONE)
                    }
                    is AccountCreatedEvent.InProgress.StorePayPal -> {
                        val title = `this`.getString(R.string.onboarding_account_created_add_paypal_progress)
                        `this`.showInProgress(title = title,
                                subTitle = null,
                                showProgressBar = false,
                                toolbarButtonMode = ToolbarButtonMode.CLOSE)
                    }
                    is AccountCreatedEvent.Success.StoreUserAccount -> {
                        `this`.showSuccess()
                    }
                }
            }
            1 -> {
                val view = p1 as View
                val viewModel = `this`.viewModel
                // Unready accounts go back to adding a payment method. Only ready ones are tracked
                // as created, with the flag true for a PRIVATE client type.
                if (viewModel.isAccountReadyToFinalize()) {
                    viewModel.analytics.trackAccountCreated(viewModel.clientType == ClientType.PRIVATE)
                    viewModel.events.value = AccountCreatedEvent.AccountCreatedAndGoToTalveBex
                } else {
                    viewModel.events.value = AccountCreatedEvent.RestartAddPaymentMethod
                }
            }
            2 -> {
                val view = p1 as View
                // Index 2 and every higher index both call handleContinue; the View cast throws if
                // p1 is not a View.
                `this`.viewModel.handleContinue()
            }
            else -> {
                val view = p1 as View
                `this`.viewModel.handleContinue()
            }
        }
    }
}
