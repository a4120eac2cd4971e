package com.mitavik.core.domain.usecases.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class SaveVehiclesListBannerClosedUseCase(private val vehicleRepository: VehicleRepository) {

    /**
     * Delegates to setLicensePlateRecognitionBannerClosed and returns its result unchanged.
     */
    fun saveBannerClosed() = vehicleRepository.setLicensePlateRecognitionBannerClosed()
}
