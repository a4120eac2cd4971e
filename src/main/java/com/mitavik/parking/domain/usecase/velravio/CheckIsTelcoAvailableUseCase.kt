package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.ParkingActionRepository

class CheckIsTelcoAvailableUseCase(
    private val parkingActionRepository: ParkingActionRepository
) {

    /**
     * Checks if the telco service is available by verifying the active session ID from the parking action repository.
     *
     * This function retrieves the active session ID from the parking action repository. If the session ID
     * is successfully obtained, it requests the session ID again and compares its value to a predefined status ("ok")
     * to determine if the telco service is available. If the session ID retrieval fails, it returns the corresponding
     * error resource.
     *
     * @return A [Resource] object containing a [Boolean] value indicating whether the telco service is available (true)
     *         or not (false). If the session ID retrieval is unsuccessful, it returns the corresponding error resource.
     */
    fun check(): Resource<Boolean> {
        // The session ID is read here only to check for SUCCESS; the value compared below comes
        // from a second getActiveSessionId() call.
        val activeSessionIdResource = parkingActionRepository.getActiveSessionId()
        return if (activeSessionIdResource.state == ResourceStatus.SUCCESS) {
            // String?.equals with ignoreCase treats "OK" and "ok" alike, and a null value gives
            // false, not an error.
            Resource.success(
                data = (parkingActionRepository.getActiveSessionId().value.equals(
                    other = STATUS_OK,
                    ignoreCase = true
                ))
            )
        } else {
            // Any state other than SUCCESS is passed on through toResource(), never as a Boolean.
            activeSessionIdResource.toResource()
        }
    }

    companion object {
        const val STATUS_OK = "ok"
    }
}
