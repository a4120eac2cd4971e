package com.mitavik.parking.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.service.ServiceUsageInfoLink
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity

class ParkingNavigation(
    val externalSteps: ExternalSteps
) {
    fun createAssistantIntent(action: ParkingAssistantAction?): Intent {
        // With both flags set, Android applies CLEAR_TOP. An existing details screen in the task
        // is reused and the screens above it are finished, rather than a second copy being
        // stacked.
        return externalSteps.createParkingDetailsIntent(action = action).apply {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * Opens an info link of a service in whichever app handles it.
     */
    fun openLink(activity: Activity, link: ServiceUsageInfoLink) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.uriString)))
    }

    /**
     * Opens the utilities screen, where stickers and other access media are ordered.
     */
    fun navigateToUtilityScreen(activity: Activity) {
        activity.startActivity(externalSteps.createUtilitiesIntent())
    }

    /**
     * The screen where the user edits the favourite locations.
     */
    fun manageFavoritesIntent(activity: Activity): Intent = externalSteps.createFavoritesIntent()

    companion object {
        /**
         * Only the signage code is carried. The second selection field is always null here.
         */
        fun createPdpStandaloneIntent(activity: Activity, signageCode: String): Intent {
            return PdpStandaloneActivity.createIntent(
                context = activity,
                serviceSelectionParcelable = SignageCodeSelectionParcelable(signageCode, null)
            )
        }
    }
}
