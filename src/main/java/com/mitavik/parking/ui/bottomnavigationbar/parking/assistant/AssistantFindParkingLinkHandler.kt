/*
 * Opens the parking assistant with the FindParking action when a link's query action is
 * find_parking. It chooses the logged-in or logged-out assistant intent by whether an active
 * account exists.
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
 * AssistantFindParkingLinkHandler is responsible for handling deep links with the action find_parking
 */
class AssistantFindParkingLinkHandler(
    private val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val parkingNavigation: ParkingNavigation
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val uri = Uri.parse(link) ?: return false
        // Returns false when the query can't be parsed or its action differs from find_parking.
        // The comparison ignores case, so FIND_PARKING matches and a missing action does not.
        uri.parseQueryParameters()?.let {
            if ("find_parking".equals(it["action"], ignoreCase = true)) AssistantFindParkingDeepLink() else null
        } ?: return false

        // Any non-null account takes the assistant intent; otherwise the logged-out variant from
        // externalSteps is started. True is returned either way.
        val account = getActiveAccountUseCase.getActiveAccount()
        if (account != null) {
            activity.startActivity(parkingNavigation.createAssistantIntent(ParkingAssistantAction.FindParking))
        } else {
            activity.startActivity(parkingNavigation.externalSteps.createLoggedOutParkingAssistantIntent(ParkingAssistantAction.FindParking))
        }

        return true
    }
}
