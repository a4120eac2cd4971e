/*
 * Events the downgrade view model sends to its screen. The activity handles every subtype in one
 * when expression.
 */
package com.mitavik.account.ui.downgradeplan

import com.mitavik.core.presentation.models.membership.DowngradePlanUiModel

sealed class DowngradePlanEvent {
    data class DisplayContent(val displayInfo: DowngradePlanUiModel) : DowngradePlanEvent()
    object Loading : DowngradePlanEvent()
    data class Success(val membershipTitle: String, val dateToChange: String) : DowngradePlanEvent()
    /**
     * A plain class rather than an object, so each Failed instance is a separate value compared by
     * identity.
     */
    class Failed : DowngradePlanEvent()
    data class ConfirmPlanDowngrade(val membershipTitle: String) : DowngradePlanEvent()
    object CloseScreen : DowngradePlanEvent()
    object CloseScreenWithSuccess : DowngradePlanEvent()
}
