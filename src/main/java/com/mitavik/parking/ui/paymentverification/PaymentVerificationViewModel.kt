/*
 * Holds the state shared by the verification dialog and its host activity, and emits the events
 * they react to.
 */
package com.mitavik.parking.ui.paymentverification

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class PaymentVerificationViewModel(
    val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    /**
     * Set by the dialog's WebView callbacks and reset to false on each load, so every new
     * verification reports its first page again.
     */
    var contentLoaded = false

    val events = SingleLiveEvent<PaymentVerificationEvent>()

    /**
     * Assigned only in loadPaymentVerification, before it is read.
     */
    private lateinit var extras: PaymentVerificationExtras

    /**
     * Tracks the shown event and emits the URL event. Any Extras type other than
     * PaymentVerificationExtras throws.
     */
    fun loadPaymentVerification(extras: Extras) {
        if (extras is PaymentVerificationExtras) {
            this.extras = extras
            parkingAnalyticsManager.trackEvent("Parking3DSPaymentVerificationShown")
            contentLoaded = false
            events.value = PaymentVerificationEvent.LoadPaymentVerificationUrl(this.extras.pendingPayment)
        } else {
            throw IllegalArgumentException("PaymentVerificationExtras are required")
        }
    }
}
