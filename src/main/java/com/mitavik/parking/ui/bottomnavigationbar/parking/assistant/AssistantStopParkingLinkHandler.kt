/*
 * Handles stop_parking links by opening the activity assistant with the StopParking action, where
 * the other handlers target the parking assistant. The account check picks the logged-in or
 * logged-out intent.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.assistant

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.navigation.ParkingNavigation

/**
 * AssistantStopParkingLinkHandler handles deep links with the action stop_parking
 */
class AssistantStopParkingLinkHandler(
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val parkingNavigation: ParkingNavigation
) : DynamicLinkHandler {
        override fun handleDeepLink(activity: Activity, link: String?): Boolean {
            val uri = Uri.parse(link) ?: return false
            // Returns false when the query can't be parsed or the action, compared
            // case-insensitively, is not stop_parking.
            uri.parseQueryParameters()?.let {
                if ("stop_parking".equals(it["action"], ignoreCase = true)) AssistantStopParkingDeepLink() else null
            } ?: return false

            if (getActiveAccountUseCase.getActiveAccount() != null) {
                // Only the logged-in intent gets FLAG_ACTIVITY_CLEAR_TOP and
                // FLAG_ACTIVITY_REORDER_TO_FRONT; the logged-out intent is started without flags
                // added here.
                activity.startActivity(parkingNavigation.externalSteps.createActivityAssistantIntent(ActivityAssistantAction.StopParking).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            } else {
                activity.startActivity(parkingNavigation.externalSteps.createLoggedOutActivityAssistantIntent(ActivityAssistantAction.StopParking))
            }

            return true
        }
}
