/*
 * Closed set of events the order summary screen reacts to: order details to display, progress,
 * success, and two failures that each carry a nullable ResourceException.
 */
package com.mitavik.account.ui.utilities.ordersummary

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.UserProfile

sealed class ZalleZaSummaryEvent {
    data class DisplayOrderInformation(
        val itemName: String,
        val totalPrice: String,
        val amount: Int,
        val userInfo: UserProfile?,
        val termsOfServiceUrl: String
    ) : ZalleZaSummaryEvent()

    /**
     * OrderSuccess and ShowProgress are singletons, so observers can match them by identity.
     */
    object OrderSuccess : ZalleZaSummaryEvent()

    object ShowProgress : ZalleZaSummaryEvent()

    /**
     * Both failure events are plain classes, not data classes, so two instances with the same
     * error are not equal.
     */
    class UserInfoLoadingFailed(val error: ResourceException?) :
        ZalleZaSummaryEvent()

    class PaymentRequestFailed(val error: ResourceException?) :
        ZalleZaSummaryEvent()
}
