package com.mitavik.core.domain.usecases.parking

import androidx.lifecycle.LiveData

import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.repository.ServiceRepository
import javax.inject.Inject

/**
 * Retrieves the updated garage information related to a specific signage code.
 */
class RetrieveGarageInfoUpdatesUseCase @Inject constructor(
    private val serviceRepository: ServiceRepository
) {

    /**
     * Observers get garage details for this signage code each time the repository's LiveData
     * updates.
     */
    fun retrieveGarageInfoUpdates(signageCode: String): LiveData<GarageInfo> =
        serviceRepository.getGarageInfoLiveData(signageCode = signageCode)

}
