/*
 * Recognises deep links whose action is bookingideal, ignoring case, and opens
 * BookingCheckActivity for the parkingreservationid value with fromPayment set to true. Unlike the
 * manage handler, it takes no constructor dependencies. It reads the feature use case through
 * ParkingApplication.from(activity) on every call instead.
 */
package com.mitavik.parking.ui.booking.dynamiclinks

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.domain.models.deeplinks.BookingPaymentDeepLink
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.check.BookingCheckActivity

/**
 * Handler that redirects the user to BookingCheckActivity for the reservation id provided in the deep link.
 */
class BookingPaymentDynamicLinkHandler : DynamicLinkHandler {
    @Suppress("UNCHECKED_CAST")
    override fun handleDeepLink(activity: Activity, deepLink: String?): Boolean {
        val data = Uri.parse(deepLink) ?: return false
        val deepLinkParams = data.parseQueryParameters()

        // Any other action, a null parameter map or a missing reservation id leaves this null,
        // which makes the method return false.
        val bookingPaymentDeepLink = if (deepLinkParams != null &&
            "bookingideal".equals(deepLinkParams["action"], true)
        ) {
            val bookingId = deepLinkParams["parkingreservationid"]
            bookingId?.let {
                BookingPaymentDeepLink(
                    bookingId = it
                )
            }
        } else {
            null
        }

        val bookingFlowFeatureEnabled = ParkingApplication.from(activity)
            .isFeatureEnableUseCase
            .isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW)

        // The ENABLE_BOOKING_FLOW flag and an AppCompatActivity host are both required, so a plain
        // Activity returns false even for a valid link.
        return if (bookingFlowFeatureEnabled && bookingPaymentDeepLink != null && activity is AppCompatActivity) {
            activity.startActivity(
                BookingCheckActivity.createIntent(
                    context = activity,
                    bookingId = bookingPaymentDeepLink.bookingId,
                    fromPayment = true
                )
            )
            true
        } else {
            false
        }
    }
}
