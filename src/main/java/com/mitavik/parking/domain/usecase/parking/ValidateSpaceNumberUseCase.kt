/*
 * Delegates space-number validation for a zone to the parking action repository.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ParkingActionRepository

class ValidateSpaceNumberUseCase(
    private val parkingActionRepository: ParkingActionRepository
) {

    /**
     * Returns the repository's Resource unchanged, with no checks of its own.
     */
    fun validateSpaceNumber(signageCode: String, spaceNumber: String): Resource<Unit> {
        return parkingActionRepository.verifySpaceNumber(signageCode, spaceNumber)
    }
}
