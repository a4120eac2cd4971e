/*
 * Routes callbacks from the front desk screen by a fixed index. Index 0 forwards a FrontDeskEvent
 * to the activity. Index 1 reacts to PayPal billing events by toggling the PayPal button and the
 * other buttons, showing errors or launching the billing agreement. Every higher index treats its
 * argument as a clicked View and runs one button's action, which logs analytics, prepares
 * registration through the view model's use cases and then posts a FrontDeskEvent into
 * viewModel.events for the activity to act on. Each branch casts data to the type its index
 * expects, so a caller that passes another type gets a ClassCastException.
 */
package ui.frontdesk

import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskEvent
import com.mitavik.onboarding.ui.registration.paypal.PayPalEvent
import com.mitavik.onboarding.ui.widget.showError
import kotlin.jvm.functions.Function1

/**
 * index is fixed at construction, so an instance always takes the same branch of invoke.
 */
class FrontDeskActions(
    @JvmField val activity: FrontDeskActivity,
    @JvmField val index: Int
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (index) {
            0 -> activity.handleEvent(data as FrontDeskEvent)
            1 -> {
                when (val event = data as PayPalEvent) {
                    is PayPalEvent.Loading -> {
                        activity.binding.payPalButton.startLoading()
                        // Buttons are disabled here and re-enabled by Failed,
                        // PaymentProviderFailed, Canceled and BillingAgreementSuccess;
                        // OnBackPressed and LaunchBillingAgreement leave them as they are.
                        activity.setButtonsEnabled(false)
                    }
                    is PayPalEvent.Failed -> {
                        activity.binding.payPalButton.setIdleState(true)
                        activity.setButtonsEnabled(true)
                        activity.showError(event.error)
                    }
                    is PayPalEvent.PaymentProviderFailed -> {
                        activity.binding.payPalButton.setIdleState(true)
                        activity.setButtonsEnabled(true)
                        activity.showError(event.error)
                    }
                    is PayPalEvent.Canceled -> {
                        // Canceled restores the buttons like the two failure cases but shows no
                        // error.
                        activity.binding.payPalButton.setIdleState(true)
                        activity.setButtonsEnabled(true)
                    }
                    is PayPalEvent.OnBackPressed -> {
                        val viewModel = activity.frontDeskViewModel
                        // With no active account the identify call is skipped, but Close is still
                        // posted.
                        val accountId = viewModel.getActiveAccountUseCase.getActiveAccount()?.userId
                        if (accountId != null) {
                            viewModel.onBoardingAnalyticsManager.identifyMixpanelUser(accountId)
                        }
                        viewModel.events.setValue(FrontDeskEvent.Close)
                    }
                    is PayPalEvent.LaunchBillingAgreement -> {
                        activity.payPalPaymentProvider.launchBillingAgreement(
                            activity,
                            event.model,
                            activity.payPalPaymentProviderListener
                        )
                    }
                    is PayPalEvent.BillingAgreementSuccess -> {
                        activity.binding.payPalButton.setIdleState(true)
                        activity.setButtonsEnabled(true)
                        // On success the buttons are restored before navigating to account
                        // details, with null as the third argument.
                        activity.startActivity(
                            activity.onBoardingNavigation.createIntent(activity, Step.FrontDeskToAccountDetails, null)
                        )
                    }
                }
            }
            else -> {
                // Indices 2 and above require a View; the view itself is not used further.
                data as View
                // 2 starts personal registration, 3 business, 4 personal via PayPal, 5 login, 6
                // continues without registering, and any other index acts as a back press.
                when (index) {
                    2 -> {
                        val viewModel = activity.frontDeskViewModel
                        when {
                            // With this flag on nothing is logged or initialised; only the
                            // disabled-registration event is posted.
                            viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.PL_B2C_REGISTRATION_DISABLED) -> {
                                viewModel.events.setValue(FrontDeskEvent.GoToB2CRegistrationDisabled)
                            }
                            else -> {
                                val analyticsManager = viewModel.onBoardingAnalyticsManager
                                analyticsManager.logEventWithProperty("StartedRegistration", "AccountType", "PersonalReg")
                                // Indices 2, 3 and 4 all initialise the registration flow before
                                // setting the client type.
                                viewModel.initRegistrationFlowUseCase.execute()
                                viewModel.setClientTypeUseCase.setClientType(ClientType.PRIVATE)
                                // The argument is true on the personal path and false on the
                                // business path.
                                analyticsManager.trackRegistrationStart(true)
                                analyticsManager.firebaseProvider.logEvent("Signup_Started")
                                // Personal registration passes shouldOpenNewRegistration's result,
                                // while the business path always passes false.
                                viewModel.events.setValue(FrontDeskEvent.StartRegistrationAndGoToAccountDetails(viewModel.shouldOpenNewRegistrationUseCase.shouldOpenNewRegistration()))
                            }
                        }
                    }
                    3 -> {
                        val viewModel = activity.frontDeskViewModel
                        val analyticsManager = viewModel.onBoardingAnalyticsManager
                        // Unlike the personal path, business logs and initialises before reading
                        // its flag, so tracking runs whether it goes to B2B membership or to
                        // account details.
                        analyticsManager.logEventWithProperty("StartedRegistration", "AccountType", "BusinessReg")
                        viewModel.initRegistrationFlowUseCase.execute()
                        viewModel.setClientTypeUseCase.setClientType(ClientType.BUSINESS)
                        analyticsManager.trackRegistrationStart(false)
                        analyticsManager.firebaseProvider.logEvent("Signup_Started")
                        when {
                            viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EPIC_B2B_REGISTRATION) -> {
                                viewModel.events.setValue(FrontDeskEvent.GoToB2BMembership)
                            }
                            else -> {
                                viewModel.events.setValue(FrontDeskEvent.StartRegistrationAndGoToAccountDetails(false))
                            }
                        }
                    }
                    4 -> {
                        val viewModel = activity.frontDeskViewModel
                        val analyticsManager = viewModel.onBoardingAnalyticsManager
                        // The PayPal path skips trackRegistrationStart and the Signup_Started
                        // event, and ends by asking for the billing agreement flow instead of
                        // navigating.
                        analyticsManager.logEventWithProperty("StartedRegistration", "AccountType", "PersonalPayPalReg")
                        analyticsManager.adjustProvider.trackEvent("")
                        viewModel.initRegistrationFlowUseCase.execute()
                        viewModel.setClientTypeUseCase.setClientType(ClientType.PRIVATE)
                        viewModel.events.setValue(FrontDeskEvent.LaunchPayPalBillingAgreementFlow)
                    }
                    5 -> {
                        val viewModel = activity.frontDeskViewModel
                        viewModel.onBoardingAnalyticsManager.logSimpleEvent("ClickedLogInOnboarding")
                        viewModel.events.setValue(FrontDeskEvent.GoToLogin)
                    }
                    6 -> {
                        val viewModel = activity.frontDeskViewModel
                        val event = when {
                            // When instant use is disabled, a dialog event carrying the FAQ link
                            // replaces the navigation.
                            viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.DISABLE_INSTANT_USE_PN) -> FrontDeskEvent.ShowVelraVioDisabledDialog(viewModel.getVelraVioFAQLinkUseCase.getVelraVioFaqLink())
                            else -> FrontDeskEvent.GoToParkWithoutRegister
                        }
                        viewModel.events.setValue(event)
                    }
                    else -> {
                        activity.onBackPressed()
                    }
                }
            }
        }
    }
}
