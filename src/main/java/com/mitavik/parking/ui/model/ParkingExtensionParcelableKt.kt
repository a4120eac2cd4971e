/*
 * Converts a ParkingExtensionParcelable back into the domain ParkingExtension. It builds a new
 * TimeBlock from the parcelable duration's unit and quantity.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.parking.TimeBlock

fun ParkingExtensionParcelable.toParkingExtension() =
    ParkingExtension(
        parkingActionId = parkingActionId,
        extensionDuration = extensionDuration.let {
            TimeBlock(
                unit = it.unit,
                quantity = it.quantity
            )
        }
    )
