package com.mitavik.parking.ui.licenseplaterecognition.deeplink

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.navigation.ParkingNavigation

/**
 * Handles dynamic links related to License Plate Recognition (LPR) edit screen.
 *
 * The EditLicensePlateRecognitionLinkHandler class is responsible for processing dynamic links
 * associated with LPR. It checks the link's action parameter and, when it matches, navigates to the
 * LPR screen if an account is active, or to the login screen otherwise.
 *
 * @param activeAccountUseCase the use case for getting the active account
 * @param parkingNavigation the navigation object for parking-related screens
 */
class EditLicensePlateRecognitionLinkHandler(
    private val activeAccountUseCase: GetActiveAccountUseCase,
    private val parkingNavigation: ParkingNavigation
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url) ?: return false
        val deepLink = when {
            // The action must equal "lprscreen", ignoring case, so "LPRScreen" also matches.
            // Missing query parameters or no action give false, leaving the link for other
            // handlers.
            uri.parseQueryParameters()?.let {
                "lprscreen".equals(
                    it["action"],
                    ignoreCase = true
                )
            } ?: false -> {
                EditLicensePlateRecognitionDeepLink()
            }

            else -> return false
        }

        // With no active account, the login screen opens instead of the edit screen.
        activeAccountUseCase.getActiveAccount()?.let {
            activity.startActivity(parkingNavigation.externalSteps.editLicensePlateRecognitionIntent())
        } ?: activity.startActivity(parkingNavigation.externalSteps.loginIntent())

        // Once the action matches, the link counts as handled whichever screen was opened.
        return true
    }
}
