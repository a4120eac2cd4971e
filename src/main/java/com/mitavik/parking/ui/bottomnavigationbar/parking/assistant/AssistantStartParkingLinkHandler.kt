/*
 * Handles start_parking links. A link with a signage code opens the standalone PDP for that code,
 * and one without opens the parking assistant with StartParking, logged-in or logged-out depending
 * on the account.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.assistant

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.navigation.ParkingNavigation

/**
 * AssistantStartParkingLinkHandler is responsible for handling deep links with the action start_parking
 */
class AssistantStartParkingLinkHandler(
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val parkingNavigation: ParkingNavigation
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val uri = Uri.parse(link) ?: return false
        // Null when the query can't be parsed or the action, compared case-insensitively, is not
        // start_parking; otherwise the signage_code value is captured, possibly null.
        val startParking = uri.parseQueryParameters()?.let {
            if ("start_parking".equals(it["action"], ignoreCase = true)) {
                AssistantStartParkingDeepLink(it["signage_code"])
            } else {
                null
            }
        }

        if (startParking == null) return false

        // A signage code takes priority over the account check: the PDP intent is started without
        // looking at the active account.
        if (startParking.signageCode != null) {
            activity.startActivity(
                ParkingNavigation.createPdpStandaloneIntent(
                    activity,
                    startParking.signageCode
                )
            )

            return true
        }

        // Without a signage code, an active account selects the assistant intent, and no account
        // selects the logged-out one from externalSteps.
        if (getActiveAccountUseCase.getActiveAccount() != null) {
            activity.startActivity(parkingNavigation.createAssistantIntent(ParkingAssistantAction.StartParking))
        } else {
            activity.startActivity(parkingNavigation.externalSteps.createLoggedOutParkingAssistantIntent(ParkingAssistantAction.StartParking))
        }

        return true
    }
}
