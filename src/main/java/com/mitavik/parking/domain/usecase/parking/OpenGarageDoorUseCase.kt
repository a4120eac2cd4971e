/*
 * Opens one human door of the garage found by signage code, picking it by explicit doorId or, when
 * none is given, by its being the only human door, and then forwards the request to
 * ServiceRepository.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.OpenGarageDoorSpecs
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.parking.domain.exception.AmbiguousOpenGarageDoorException
import com.mitavik.parking.domain.exception.ParkingUseCaseException

class OpenGarageDoorUseCase(
    private val serviceRepository: ServiceRepository,
) {

    fun openGarageDoor(
        signageCode: String,
        doorId: Int? = null,
        coordinate: Coordinate? = null,
        bookingId: String? = null,
    ): Resource<Unit> {
        // An unknown signage code returns a ParkingUseCaseException wrapping an
        // IllegalArgumentException with no message.
        val garageInfo = serviceRepository.getGarage(signageCode = signageCode)
            ?: return Resource.Companion.error(ParkingUseCaseException(cause = IllegalArgumentException()))

        // Without a doorId, exactly one human door is required. Zero doors or two or more both
        // yield AmbiguousOpenGarageDoorException.
        val garageDoor = if (doorId == null) {
            garageInfo.humanDoors.singleOrNull()
                ?: return Resource.Companion.error(ParkingUseCaseException(cause = AmbiguousOpenGarageDoorException()))
        } else {
            // With a doorId, the first human door with that id is used. If none matches, the
            // result is IllegalArgumentException.
            garageInfo.humanDoors.find { it.id == doorId }
                ?: return Resource.Companion.error(ParkingUseCaseException(cause = IllegalArgumentException()))
        }

        // coordinate and bookingId are passed through as given, even when null, and the
        // repository's result is returned unchanged.
        return serviceRepository.openGarageDoor(
            openGarageDoorSpecs = OpenGarageDoorSpecs(
                door = garageDoor,
                coordinate = coordinate,
                bookingId = bookingId,
            )
        )
    }
}
