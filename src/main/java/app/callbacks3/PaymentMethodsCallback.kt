/*
 * Turns payment-method screen callbacks into actions, with mode choosing among five handlers: a
 * back click, a method selection, a new list for the adapter, a screen event, and, for any other
 * mode, a PayPal event passed to the activity. A selection does not navigate; it logs analytics,
 * stores the domain choice and posts an event whose two possible kinds are among those the event
 * handler turns into a PayPal launch or navigation. Loading events move the view flipper among
 * children 0, 1 and 2 in step with the progress overlay. All state is read from the activity: view
 * models, adapter, binding and navigation.
 */
package app.callbacks3

import android.view.View
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodTypeUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodsUiModel
import com.mitavik.core.presentation.models.paymentmethod.toDomain
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.PaymentMethodsEvent
import com.mitavik.onboarding.ui.registration.paymentmethods.ReloadPaymentMethodsAction
import com.mitavik.onboarding.ui.registration.paymentmethods.addpromocode.DorreNexNavigationExtras
import com.mitavik.onboarding.ui.registration.paypal.PayPalEvent
import com.mitavik.onboarding.ui.widget.showErrorInView

// One callback class for several handlers of the activity; mode selects the handler.
internal class PaymentMethodsCallback(
    private val activity: PaymentMethodsActivity,
    private val mode: Int
) :Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val it = value as View
                // The clicked view is not used; the click simply runs the activity's own back
                // handling.
                activity.onBackPressed()
                return Unit
            }
            1 -> {
                // A null model is allowed: type and domain then become null, and that null is what
                // analytics and the use case receive.
                val it = value as PaymentMethodUiModel?
                val paymentMethodsViewModel = activity.paymentMethodsViewModel
                val paymentMethodType = it?.type
                val domain = paymentMethodType?.toDomain()
                paymentMethodsViewModel.analyticsManager.selectPaymentMethodAnalytics(domain)
                paymentMethodsViewModel.updateSelectedPaymentMethodUseCase.execute(domain)
                val type = PaymentMethodType.METHOD_TYPE_PAYPAL
                val events = paymentMethodsViewModel.events
                // PayPal with billing agreements enabled goes through its own flow
                events.setValue(
                    if (domain == type && paymentMethodsViewModel.payPalBillingAgreementUseCase.execute()) {
                        PaymentMethodsEvent.LaunchPayPalBillingAgreementFlow
                    } else {
                        // Carries the UI type rather than the domain one. Allaren terms are null
                        // if the UI data has not loaded yet.
                        PaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded(
                            paymentMethodType,
                            paymentMethodsViewModel.paymentMethodsUiLiveData.value?.allarenTerms
                        )
                    }
                )
                return Unit
            }
            2 -> {
                val it = value as PaymentMethodsUiModel?
                if (it != null) {
                    val paymentMethodsAdapter = activity.paymentMethodsAdapter
                    paymentMethodsAdapter.paymentMethods = it.paymentMethods
                    paymentMethodsAdapter.notifyDataSetChanged()
                }
                return Unit
            }
            3 -> {
                val it = value as PaymentMethodsEvent
                if (it is PaymentMethodsEvent.SetupFeaturesAvailabilityUi) {
                    val available = it.component1()
                    val paymentMethodLaterButton = activity.binding.paymentMethodLaterButton
                    // The availability flag from the event decides whether the later button is
                    // shown.
                    paymentMethodLaterButton.setVisible(available)
                    return Unit
                } else if (it is PaymentMethodsEvent.PaymentMethodSelectedAndGoToPaymentMethodAdded) {
                    val paymentMethodType = it.component1()
                    val allarenTerms = it.component2()
                    val bundle =
                        if (paymentMethodType == PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN && allarenTerms != null) {
                            DorreNexNavigationExtras(
                                allarenTerms = allarenTerms
                            )
                        } else null
                    val createIntent = activity.onBoardingNavigation.createIntent(
                        activity = activity,
                        step = when (paymentMethodType) {
                            PaymentMethodTypeUiModel.METHOD_TYPE_CREDIT_CARD -> Step.PaymentMethodToAddCreditCard
                            PaymentMethodTypeUiModel.METHOD_TYPE_DIRECT_DEBIT -> Step.PaymentMethodToAddDirectDebit
                            PaymentMethodTypeUiModel.METHOD_TYPE_ALLAREN -> Step.PaymentMethodToDorreNex
                            PaymentMethodTypeUiModel.METHOD_TYPE_IDEAL -> Step.PaymentMethodToAddIdeal
                            PaymentMethodTypeUiModel.METHOD_TYPE_PAYPAL -> Step.PaymentMethodToAddPayPal
                            // A null type falls back to the credit card step; any enum value not
                            // listed throws NoWhenBranchMatchedException.
                            null -> Step.PaymentMethodToAddCreditCard
                            else -> throw NoWhenBranchMatchedException()
                        },
                        extras = bundle
                    )
                    activity.startActivity(createIntent)
                    return Unit
                } else if (it is PaymentMethodsEvent.LaunchPayPalBillingAgreementFlow) {
                    val payPalViewModel = activity.payPalViewModel
                    // PayPal billing agreements are handed to the PayPal view model rather than
                    // navigating here.
                    payPalViewModel.launchBillingAgreementFlow()
                    return Unit
                } else if (it is PaymentMethodsEvent.Loading) {
                    // Child 1 is shown while loading, child 2 on failure and child 0 once
                    // finished.
                    activity.binding.viewFlipper.setDisplayedChild(1)
                    // Loading shows the overlay; Failed and Finished hide it.
                    activity.progressOverlayHelper.show()
                    return Unit
                } else if (it is PaymentMethodsEvent.LoadingFailed) {
                    activity.progressOverlayHelper.hide()
                    val exception = it.component1()
                    activity.binding.viewFlipper.setDisplayedChild(2)
                    val errorView = activity.binding.errorView
                    // The reload action, bound to this activity, is what the error view offers as
                    // its retry.
                    val action = ReloadPaymentMethodsAction(
                        paymentMethodsActivity = activity
                    )
                    activity.showErrorInView(errorView, exception, action)
                    val analyticsError =
                        buildAnalyticsError(activity, exception, isTimeOutForNonBackendErrors = false)
                    activity.paymentMethodsViewModel.analyticsManager.sendAnalyticsError(analyticsError)
                    return Unit
                } else if (it is PaymentMethodsEvent.LoadingFinished) {
                    activity.progressOverlayHelper.hide()
                    activity.binding.viewFlipper.setDisplayedChild(0)
                    return Unit
                } else if (it is PaymentMethodsEvent.SkipPaymentMethod) {
                    // Skipping goes straight to the user consent step with no extras.
                    val createIntent = activity.onBoardingNavigation.createIntent(
                        activity = activity,
                        step = Step.PaymentMethodToUserConsent,
                        extras = null
                    )
                    activity.startActivity(createIntent)
                    return Unit
                }
                // Any event subtype not matched above throws.
                throw NoWhenBranchMatchedException()
            }
            else -> {
                // Any mode above 3 expects a PayPalEvent; another value type makes the cast fail
                // with ClassCastException. Only this branch returns the handler's own result
                // instead of Unit.
                return activity.handlePayPalEvent(value as PayPalEvent)
            }
        }
    }
}
