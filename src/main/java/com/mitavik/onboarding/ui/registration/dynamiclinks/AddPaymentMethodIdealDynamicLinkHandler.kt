/*
 * Reacts to a returning iDEAL link-to-account link by rebuilding its query parameters into an
 * AddPaymentMethodIdealDeepLink, recording analytics, and opening the onboarding step for either a
 * verified or a failed link. Success or failure depends only on whether the link carries an error
 * message.
 */
package com.mitavik.onboarding.ui.registration.dynamiclinks

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.models.paymentmethod.AddPaymentMethodIdealDeepLink
import com.mitavik.core.domain.models.paymentmethod.PaymentMethodType
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step

class AddPaymentMethodIdealDynamicLinkHandler(
    private val analyticsManager: OnBoardingAnalyticsManager,
    private val navigation: OnBoardingNavigation
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url)

        // When fromMap yields null, the method returns false at once, before any analytics event
        // is sent or any screen is opened.
        val deepLink = uri?.let {
            val queryParams = uri.parseQueryParameters()
            AddPaymentMethodIdealDeepLink.fromMap(queryParams)
        } ?: return false

        // Sent for every parsed link, before the outcome events, so each success or failure event
        // comes after a response event.
        analyticsManager.trackLinkToAccountCreatedWithIdealResponseReceived()

        // A null or empty errorMessage counts as success, while any non-empty text, even
        // whitespace, takes the failure branch. Both branches report the same payment method type
        // and differ only in the result flag and the target step.
        if (deepLink.errorMessage.isNullOrEmpty()) {
            analyticsManager.trackLinkToAccountCreatedWithIdealSuccess()
            analyticsManager.trackPaymentMethodChange(
                paymentMethod = PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL,
                result = true
            )
            activity.startActivity(navigation.createIntent(activity, Step.PaymentLinkToAccountCreatedWithIdealVerified, null))
        } else {
            analyticsManager.trackLinkToAccountCreatedWithIdealFailed()
            analyticsManager.trackPaymentMethodChange(
                paymentMethod = PaymentMethodType.METHOD_TYPE_DEBIT_CARD_IDEAL,
                result = false
            )
            activity.startActivity(
                navigation.createIntent(
                    activity,
                    Step.PaymentLinkToAccountCreatedWithIdealVerificationFailed,
                    null
                )
            )
        }
        return true
    }
}
