package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.ParkingActionRepository

class CheckIsTelcoAvailableUseCase(
    private val parkingActionRepository: ParkingActionRepository
) {

    /**
     * Checks if the telco service is available by verifying the telco status from the parking action repository.
     *
     * This function retrieves the telco status from the parking action repository. If the telco status
     * is successfully obtained, it requests the telco status again and compares its value to a predefined status ("ok")
     * to determine if the telco service is available. If the telco status retrieval fails, it returns the corresponding
     * error resource.
     *
     * @return A [Resource] object containing a [Boolean] value indicating whether the telco service is available (true)
     *         or not (false). If the telco status retrieval is unsuccessful, it returns the corresponding error resource.
     */
    fun check(): Resource<Boolean> {
        // The telco status is read here only to check for SUCCESS; the value compared below comes
        // from a second getTelcoStatus() call.
        val telcoStatusResource = parkingActionRepository.getTelcoStatus()
        return if (telcoStatusResource.state == ResourceStatus.SUCCESS) {
            // String?.equals with ignoreCase treats "OK" and "ok" alike, and a null value gives
            // false, not an error.
            Resource.success(
                data = (parkingActionRepository.getTelcoStatus().value.equals(
                    other = STATUS_OK,
                    ignoreCase = true
                ))
            )
        } else {
            // Any state other than SUCCESS is passed on through toResource(), never as a Boolean.
            telcoStatusResource.toResource()
        }
    }

    companion object {
        const val STATUS_OK = "ok"
    }
}
