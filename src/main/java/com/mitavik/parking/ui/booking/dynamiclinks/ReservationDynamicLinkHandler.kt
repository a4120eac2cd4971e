/*
 * Handles deep links whose action is startreservation, ignoring case. No other parameter is read,
 * so ReservationDeepLink is built empty. When ENABLE_BOOKING_FLOW_EP is on, it opens the
 * reservation screen if an account is active and the login screen otherwise, using intents from
 * ParkingNavigation.
 */
package com.mitavik.parking.ui.booking.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.deeplinks.ReservationDeepLink
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.navigation.ParkingNavigation

class ReservationDynamicLinkHandler(
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val parkingNavigation: ParkingNavigation
) : DynamicLinkHandler {

    @Suppress("UNCHECKED_CAST")
    override fun handleDeepLink(activity: Activity, deepLink: String?): Boolean {
        val data = Uri.parse(deepLink) ?: return false
        val deepLinkParams = data.parseQueryParameters()
        val reservationDeepLink = if (deepLinkParams != null &&
            "startreservation".equals(deepLinkParams["action"], true)
        ) {
            ReservationDeepLink()
        } else {
            null
        }

        // The action check comes first, so the feature flag is queried only for recognised links.
        // Unlike the other two handlers, any Activity type is accepted here.
        return if (reservationDeepLink != null &&
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_BOOKING_FLOW_EP)
        ) {
            val activeAccount = getActiveAccountUseCase.getActiveAccount()
            val intent = if (activeAccount != null) {
                // REORDER_TO_FRONT brings an already running instance of the target activity
                // forward instead of stacking a new copy.
                parkingNavigation.externalSteps.reservationIntent()
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            } else {
                parkingNavigation.externalSteps.loginIntent()
            }
            activity.startActivity(intent)
            true
        } else {
            false
        }
    }
}
