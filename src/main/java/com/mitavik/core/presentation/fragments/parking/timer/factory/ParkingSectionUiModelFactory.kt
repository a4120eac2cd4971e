/*
 * Turns parking section specs into a section UI model with a usable-vehicle count, a
 * parking-action count and a background-color flag. The action count always equals the size of
 * specs.parkingActions. Only PDP specs without isVelraVioParking can report usable vehicles, and
 * then only for services that are not off-street. Only off-street PDP services can switch to the
 * alternative background.
 */
package com.mitavik.core.presentation.fragments.parking.timer.factory

import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.fragments.parking.timer.specs.ParkingSectionSpecs
import com.mitavik.core.presentation.fragments.parking.timer.specs.PdpParkingSectionSpecs
import com.mitavik.core.presentation.models.parking.ParkingSectionUiModel

object ParkingSectionUiModelFactory {

    /**
     * Instant-use parking is checked before the specs type, so it always gets zero vehicles and no
     * open access code, even for PDP specs.
     */
    fun createSectionModel(specs: ParkingSectionSpecs): ParkingSectionUiModel {
        return if (specs.isVelraVioParking) {
            ParkingSectionUiModel(usableVehiclesCount = 0, parkingActionsCount = specs.parkingActions.size, useAlternativeBackgroundColor = false)
        } else {
            when (specs) {
                is PdpParkingSectionSpecs -> {
                    when (specs.service.type) {
                        // Off-street services never count vehicles. The alternative background
                        // needs a service access code and also a zone with a human-door access
                        // code, so a null zone keeps the default color.
                        ServiceType.OffStreetParking -> {
                            ParkingSectionUiModel(
                                usableVehiclesCount = 0,
                                parkingActionsCount = specs.parkingActions.size,
                                useAlternativeBackgroundColor = specs.service.hasAccessCode && specs.service.zone != null && specs.service.zone.hasHumanDoorAccessCode(),
                            )
                        }
                        else -> {
                            // Every other PDP service type counts all usable vehicles. For
                            // example, three usable vehicles and two actions give counts 3 and 2
                            // with the default background.
                            ParkingSectionUiModel(
                                usableVehiclesCount = specs.usableVehicles.size,
                                parkingActionsCount = specs.parkingActions.size,
                                useAlternativeBackgroundColor = false,
                            )
                        }
                    }
                }
                else -> {
                    // Non-PDP specs report only their action count.
                    ParkingSectionUiModel(usableVehiclesCount = 0, parkingActionsCount = specs.parkingActions.size, useAlternativeBackgroundColor = false)
                }
            }
        }
    }
}
