/*
 * Handles deep links whose action query parameter is managebooking, in any letter case, and opens
 * BookingManageActivity for the booking id taken from parkingreservationid. The link's query
 * parameters become a BookingManageDeepLink. The activity is then started only if the
 * ENABLE_BOOKING_FLOW feature is on and the host is an AppCompatActivity.
 */
package com.mitavik.parking.ui.booking.dynamiclinks

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.domain.models.deeplinks.BookingManageDeepLink
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.manage.BookingManageActivity

class BookingManageDynamicLinkHandler(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleDeepLink(activity: Activity, deepLink: String?): Boolean {
        val data = Uri.parse(deepLink) ?: return false
        val deepLinkParams = data.parseQueryParameters()
        // The action match ignores case, so ManageBooking also qualifies. A null parameter map,
        // any other action or a missing parkingreservationid all leave this null.
        val bookingManageDeepLink = if (deepLinkParams != null &&
            "managebooking".equals(deepLinkParams["action"], true)
        ) {
            val bookingId = deepLinkParams["parkingreservationid"]
            bookingId?.let {
                BookingManageDeepLink(
                    bookingId = it
                )
            }
        } else {
            null
        }

        val bookingFlowFeatureEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW)
        // Returns true only when all three checks pass and the activity has been started. For
        // example, action=ManageBooking with no parkingreservationid starts nothing and returns
        // false.
        return if (bookingFlowFeatureEnabled && bookingManageDeepLink != null && activity is AppCompatActivity) {
            activity.startActivity(
                BookingManageActivity.createIntent(
                    context = activity,
                    bookingId = bookingManageDeepLink.bookingId,
                    referrer = BookingAnalyticsManager.BookingReferrer.DEEPLINK,
                    fromActivity = false
                )
            )
            true
        } else {
            false
        }
    }
}
