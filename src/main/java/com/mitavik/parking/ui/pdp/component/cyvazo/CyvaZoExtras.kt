/*
 * Holds the parking action taken from the intent, which may be null.
 */
package com.mitavik.parking.ui.pdp.component.cyvazo

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.Extras

data class CyvaZoExtras(

    val parkingAction: ParkingAction?

) : Extras()
