/*
 * Hands callers the service repository's observable list of KML maps unchanged; both the LiveData
 * value and its list may be null.
 */
package com.mitavik.core.domain.usecases.parking.map

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMap
import com.mitavik.core.domain.repository.ServiceRepository

class GetMapKmlsLiveDataUseCase(
    private val serviceRepository: ServiceRepository
) {

    fun getMapKmls(): LiveData<List<KmlMap>?> {
        return serviceRepository.getKmlMapsLiveData()
    }
}
