/*
 * Reads a link's query parameters and, when the in-app pending payments feature is on, either
 * opens a payment result screen or logs that a start-payment link arrived. The parameters are
 * turned into two optional markers, one for each action value, and the first matching branch of
 * the final when decides the outcome. Only the result branch reports the link as handled.
 */
package com.mitavik.account.ui.invoices.dynamicLinks

import android.app.Activity
import android.net.Uri
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.Step
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.core.utils.analytics.EventProperty

class PendingInvoicesPaymentDynamicLinkHandler(
    private val navigation: AccountNavigation,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val analyticsManager: AnalyticsManager
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val url = link ?: return false
        val uri = Uri.parse(url) ?: return false
        val queryParameters = uri.parseQueryParameters()

        // The action must be exactly overdueinvoices. A status of 1 means SUCCESS, and any other
        // value, including a missing one, means ERROR.
        val resultInvoice = queryParameters?.takeIf {
            it["action"] == "overdueinvoices"
        }?.let {
            PendingInvoicesResultPaymentDeepLink(
                if (it["overdue_invoices_payment_status"] == "1") {
                    PendingPaymentsResultActivity.Companion.Result.SUCCESS
                } else {
                    PendingPaymentsResultActivity.Companion.Result.ERROR
                }
            )
        }

        // The comparison ignores case, so payoverdueinvoices also matches, and a missing action
        // gives false. The two action values differ, so at most one marker is set.
        val startInvoice = queryParameters?.takeIf {
            it["action"].equals(
                "PayOverdueInvoices",
                ignoreCase = true
            )
        }?.let {
            PendingInvoicesStartPaymentDeepLink()
        }

        return when {
            // The feature flag is checked in each branch, so with it off every link returns false.
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS) && resultInvoice != null -> {
                val intent = when (resultInvoice.result) {
                    PendingPaymentsResultActivity.Companion.Result.SUCCESS -> {
                        getPendingPaymentSuccess(activity)
                    }

                    PendingPaymentsResultActivity.Companion.Result.ERROR -> {
                        getPendingPaymentResultError(activity)
                    }
                }
                activity.startActivity(intent)
                true
            }

            // Only tracks the event with the fixed action value and still returns false, so the
            // link counts as unhandled.
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS) && startInvoice != null -> {
                analyticsManager.trackEvent("DeeplinkReceived", EventProperty("action", startInvoice.action))
                false
            }

            else -> false
        }
    }

    private fun getPendingPaymentResultError(context: Activity) =
        navigation.resolveIntent(Step.PendingInvoicesPaymentError, null)

    private fun getPendingPaymentSuccess(context: Activity) =
        navigation.resolveIntent(Step.PendingInvoicesPaymentSuccess, null)
}
