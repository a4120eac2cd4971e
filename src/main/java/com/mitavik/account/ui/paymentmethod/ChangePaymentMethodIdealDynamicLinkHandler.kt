/*
 * Decides what an incoming link means for a payment-method change and routes the user. The link's
 * query parameters must carry action=ChangePayment for a ChangePaymentMethodIdealDeepLink to be
 * built. Once it is built, received events are logged. With the native payment-methods feature on,
 * errorMessage picks a success or failure PaymentMethodChangedActivity; otherwise the raw link
 * goes to the external change-payment intent. The Boolean result reports whether the link was
 * recognised.
 */
package com.mitavik.account.ui.paymentmethod

import android.app.Activity
import android.net.Uri
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.core.R
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.core.presentation.utils.LabelText

/**
 * Handles IDEAL payment method deep links and tracks analytics for bank validation results.
 */
class ChangePaymentMethodIdealDynamicLinkHandler(
    private val analyticsManager: AccountAnalyticsManager,
    private val accountNavigation: AccountNavigation,
    private val isFeatureEnabledUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, dynamicLinkUri: String?): Boolean {
        // A null link string returns false before any parsing, so no events are logged and no
        // screen starts.
        val uri = dynamicLinkUri?.let { Uri.parse(it) } ?: return false

        val queryParameters = uri.parseQueryParameters()

        // Check if it's a change payment link with action=ChangePayment
        val deepLink = if (queryParameters?.get("action")?.equals("ChangePayment", ignoreCase = true) == true) {
            // Action matching ignores case, and the errorMessage parameter is kept as-is; only its
            // presence later picks the failure path.
            ChangePaymentMethodIdealDeepLink(
                errorMessage = queryParameters["errorMessage"]
            )
        } else {
            null
        }

        // Runs only for a recognised link; both received events fire before the feature check, so
        // the native and external paths both log them.
        deepLink?.let {
            // Track IDEAL deep link received
            analyticsManager.apply {
                firebaseAnalyticsProvider.logEvent(null, "bank_deeplink_received")
                firebaseAnalyticsProvider.logEvent(null, "change_payment")
                // Show the native result screen when enabled, otherwise navigate externally
                if (isFeatureEnabledUseCase.isFeatureEnabled(Feature.ENABLE_PAYMENT_METHODS_NATIVE)) {
                    // An absent or empty errorMessage counts as success, e.g. errorMessage= with
                    // no value goes to the success branch.
                    if (!it.errorMessage.isNullOrEmpty()) {
                        firebaseAnalyticsProvider.logEvent(null, "bank_validation_failed")
                        trackCompleteChangePaymentMethod(
                            paymentMethod = PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL,
                            isSuccess = false
                        )
                        // The result screen gets only resource-backed labels and the isSuccessful
                        // flag; the error text from the link is not shown.
                        activity.startActivity(
                            PaymentMethodChangedActivity.createIntent(
                                context = activity,
                                title = LabelText.FromResource(R.string.general_payment_methods_failed_title),
                                subtitle = LabelText.FromResource(R.string.general_payment_methods_bank_validation_failed),
                                buttonLabel = LabelText.FromResource(R.string.general_payment_methods_failed_button),
                                isSuccessful = false
                            )
                        )
                    } else {
                        firebaseAnalyticsProvider.logEvent(null, "bank_validation_success")
                        trackCompleteChangePaymentMethod(
                            paymentMethod = PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL,
                            isSuccess = true
                        )
                        // Mirrors the failure branch with the updated-title resources and
                        // isSuccessful true.
                        activity.startActivity(
                            PaymentMethodChangedActivity.createIntent(
                                context = activity,
                                title = LabelText.FromResource(R.string.general_payment_methods_updated_title),
                                subtitle = LabelText.FromResource(R.string.general_payment_methods_updated_subtitle),
                                buttonLabel = LabelText.FromResource(R.string.general_payment_methods_updated_button),
                                isSuccessful = true
                            )
                        )
                    }
                } else {
                    // Passes the original link string, not the parsed URI; orEmpty only satisfies
                    // the type, since a null string already returned false.
                    activity.startActivity(accountNavigation.externalSteps.changePaymentMethodIntent(dynamicLinkUri.orEmpty()))
                }
            }
        }
        // True for any recognised link, whichever branch ran; false signals the link was not
        // handled here.
        return deepLink != null
    }
}
