/*
 * Turns values passed to invoke into screen updates and view-model actions for
 * NewRegistrationPaymentMethodsActivity, and kind picks the branch. Kind 0 loads a payment-methods
 * model into the adapter. Kind 1 reacts to screen events by toggling views, switching the view
 * flipper, starting a PayPal token fetch or navigating. Kind 2 hands PayPal events to the
 * activity. Any other kind treats the argument as the chosen payment method: it records the choice
 * and posts an event that the kind 1 branch then turns into navigation. Every branch returns Unit
 * except kind 2, which returns what handlePayPalEvent returns.
 */
package privaza

import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.presentation.models.paymentmethod.toDomain
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.LoadPaymentMethodsAction
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.newregistrationpaymentmethods.NewRegistrationPaymentMethodsEvent
import com.mitavik.onboarding.ui.registration.paymentmethods.addpromocode.DorreNexNavigationExtras
import com.mitavik.onboarding.ui.registration.paypal.PayPalEvent
import com.mitavik.onboarding.ui.widget.showErrorInView

class PaymentMethodsEventHandler(
    val activity: NewRegistrationPaymentMethodsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The nullable cast lets null through and the adapter is left unchanged, but a
                // non-null value of another type throws ClassCastException.
                val paymentMethods = p1 as PaymentMethodsUiModel?
                if (paymentMethods != null) {
                    val adapter = activity.paymentMethodsAdapter
                    adapter.paymentMethods = paymentMethods.paymentMethods
                    // The whole list is replaced, so every row is redrawn; without this call the
                    // list keeps showing the old items.
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            1 -> {
                // This cast does not allow null, so a null argument throws here instead of being
                // skipped.
                when (val event = p1 as NewRegistrationPaymentMethodsEvent) {
                    is NewRegistrationPaymentMethodsEvent.SetupFeaturesAvailabilityUi -> {
                        // The later-payment button is shown only when isLicensePlateAvailable is
                        // true.
                        activity.binding.paymentMethodLaterButton.setVisible(event.isLicensePlateAvailable)
                    }
                    is NewRegistrationPaymentMethodsEvent.LaunchPayPalBillingAgreementFlow -> {
                        val viewModel = activity.payPalViewModel
                        // This branch only asks payPalViewModel for a token and starts no
                        // navigation.
                        viewModel.fetchPayPalToken()
                    }
                    is NewRegistrationPaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded -> {
                        // Extras exist only for Allaren with a non-null label; every other type
                        // navigates with null extras.
                        val extras = if (event.selectedPaymentMethodType == PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN && event.selectedPaymentMethodLabel != null) {
                            DorreNexNavigationExtras(event.selectedPaymentMethodLabel)
                        } else {
                            null
                        }
                        val intent = activity.onBoardingNavigation.createIntent(
                            activity,
                            when (event.selectedPaymentMethodType) {
                                // A null type falls back to the credit-card step, so a selection
                                // with no type still opens the add-credit-card screen.
                                PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD, null -> {
                                    Step.NewRegistrationPaymentMethodToAddCreditCard
                                }
                                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD_IDEAL -> {
                                    Step.PaymentMethodToAddIdeal
                                }
                                PaymentMethodTypeUiModel.METHOD_TYPE_DEBIT_CARD -> {
                                    Step.PaymentMethodToAddDirectDebit
                                }
                                PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> {
                                    Step.PaymentMethodToAddPayPal
                                }
                                PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> {
                                    Step.PaymentMethodToDorreNex
                                }
                            },
                            extras
                        )
                        activity.startActivity(intent)
                    }
                    is NewRegistrationPaymentMethodsEvent.LoadingFailed -> {
                        // The overlay is hidden before the flipper switches, so the error page is
                        // not left under the progress overlay.
                        activity.progressOverlayHelper.hide()
                        val exception = event.exception
                        with(activity) {
                            with(binding) {
                                with(viewFlipper) {
                                    // Index 2 is shown on failure, index 0 when loading finishes
                                    // and index 1 while loading, so these three events decide
                                    // which child is visible.
                                    displayedChild = 2
                                    // The error view gets the exception and a
                                    // LoadPaymentMethodsAction built on this activity.
                                    activity.showErrorInView(errorView, exception, LoadPaymentMethodsAction(activity))
                                }
                            }
                        }
                        // The same exception is also reported to analytics as a registration
                        // error.
                        activity.paymentMethodsViewModel.onBoardingAnalyticsManager.trackRegistrationError(buildAnalyticsError(activity, exception, false))
                    }
                    is NewRegistrationPaymentMethodsEvent.LoadingFinished -> {
                        with(activity) {
                            progressOverlayHelper.hide()
                            binding.viewFlipper.displayedChild = 0
                        }
                    }
                    is NewRegistrationPaymentMethodsEvent.Loading -> {
                        with(activity) {
                            binding.viewFlipper.displayedChild = 1
                            // Loading switches the flipper first and then shows the overlay, the
                            // reverse of the order used by the two events above.
                            progressOverlayHelper.show()
                        }
                    }
                    is NewRegistrationPaymentMethodsEvent.SkipPaymentMethod -> {
                        // Skipping goes straight to the user-consent step with no extras.
                        activity.startActivity(activity.onBoardingNavigation.createIntent(activity, Step.PaymentMethodToUserConsent, null))
                    }
                }
                return Unit
            }
            // The cast does not allow null, and the result of handlePayPalEvent is passed back
            // unchanged.
            2 -> return activity.handlePayPalEvent(p1 as PayPalEvent)
            else -> {
                val paymentMethod = p1 as PaymentMethodUiModel?
                val viewModel = activity.paymentMethodsViewModel
                val methodType = paymentMethod?.type
                // A null payment method or a null type gives a null domain type, and that null is
                // still tracked and stored.
                val domainMethodType = methodType?.toDomain()
                viewModel.onBoardingAnalyticsManager.trackPaymentMethodSelected(domainMethodType)
                // Tracking comes first, then the stored selection is updated, and only then is an
                // event posted.
                viewModel.updateSelectedPaymentMethodUseCase.updateSelectedPaymentMethod(domainMethodType)
                // PayPal opens the billing-agreement flow only when the use case asks for it. For
                // example, PayPal with shouldShowPayPalBillingAgreement false posts the selection
                // event, and kind 1 then opens PaymentMethodToAddPayPal.
                if (domainMethodType == PaymentMethodType.METHOD_TYPE_PAYPAL && viewModel.checkIfShowPayPalBillingAgreementUseCase.shouldShowPayPalBillingAgreement()) {
                    viewModel.events.setValue(NewRegistrationPaymentMethodsEvent.LaunchPayPalBillingAgreementFlow)
                } else {
                    // allarenTerms is sent for every type and is null while paymentMethods holds
                    // no value, but kind 1 builds extras from it only for Allaren.
                    viewModel.events.setValue(
                        NewRegistrationPaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded(
                            methodType,
                            viewModel.paymentMethods.value?.allarenTerms
                        )
                    )
                }
                return Unit
            }
        }
    }
}
