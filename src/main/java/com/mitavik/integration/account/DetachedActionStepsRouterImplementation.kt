/*
 * Turns detached-action requests into Intents. Root types map to bottom navigation bar screens,
 * and action models map to parking screens through the parking ExternalSteps.
 */
package com.mitavik.integration.account

import android.content.Intent
import com.mitavik.account.ui.navigation.DetachedActionStepsRouter
import com.mitavik.core.domain.models.account.action.DetachedActionModel
import com.mitavik.core.domain.models.account.action.DetachedActionRootType
import com.mitavik.core.domain.models.account.action.PdpDetachedActionModel
import com.mitavik.integration.core.BottomNavigationBarExternalSteps
import com.mitavik.integration.parking.ParkingExternalSteps
import com.mitavik.parking.ui.navigation.ExternalSteps

internal class DetachedActionStepsRouterImplementation(
    data: ParkingExternalSteps,
    private val bottomNavigationBarExternalSteps: BottomNavigationBarExternalSteps
) : DetachedActionStepsRouter {
    /**
     * Holding the ParkingExternalSteps as the parking ExternalSteps interface means only that
     * interface's methods are reachable here.
     */
    private val externalSteps: ExternalSteps = data

    /**
     * With no else branch, this when compiles only while it covers every DetachedActionRootType,
     * so any new root type must be mapped here.
     */
    override fun rootIntent(rootType: DetachedActionRootType) = when (rootType) {
        DetachedActionRootType.Parking -> bottomNavigationBarExternalSteps.getParkingAssistantIntent(null)
        DetachedActionRootType.Account -> bottomNavigationBarExternalSteps.getAccountIntent()
        DetachedActionRootType.Activity -> bottomNavigationBarExternalSteps.getActivityAssistantIntent(null)
        DetachedActionRootType.Reservation -> bottomNavigationBarExternalSteps.getReservationIntent()
    }

    /**
     * Only PdpDetachedActionModel is handled; any other subtype fails at runtime with
     * IllegalArgumentException.
     */
    override fun actionIntent(detachedActionModel: DetachedActionModel): Intent = when (detachedActionModel) {
        is PdpDetachedActionModel -> externalSteps.createParkingEditIntent(detachedActionModel.parkingSelection)
        else -> throw IllegalArgumentException("Model is not supported")
    }
}
