/*
 * Bundles the Extras values for the parking screen: an optional parking action id, service and
 * assistant action, plus a first-start flag.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking

import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.Extras

data class ParkingExtras(
    val parkingActionId: Long?,
    val selectedService: Service?,
    val isFirstStart: Boolean,
    val assistantAction: ParkingAssistantAction?
) : Extras()
