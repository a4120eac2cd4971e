/*
 * Tells whether the vehicle list's plate-recognition banner shows: true exactly when the
 * repository reports it not closed.
 */
package com.mitavik.account.domain.usecase.vehicle

import com.mitavik.core.domain.repository.VehicleRepository

class GetVehicleListLprBannerEnabledUseCase(private val vehicleRepository: VehicleRepository) {

    fun isLprBannerEnabled(): Boolean {
        val hasVehicleSelected = vehicleRepository.isLicensePlateRecognitionBannerClosed()
        return !hasVehicleSelected
    }
}
