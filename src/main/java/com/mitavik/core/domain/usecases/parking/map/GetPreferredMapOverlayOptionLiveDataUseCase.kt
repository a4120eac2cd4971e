/*
 * Exposes the preferred map overlay option as LiveData by asking the service repository to observe
 * services for the configured default country.
 */
package com.mitavik.core.domain.usecases.parking.map

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetPreferredMapOverlayOptionLiveDataUseCase(
    private val serviceRepository: ServiceRepository,
    private val configurationRepository: ConfigurationRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    /** Returns one of MapOverlays when available */
    fun getPreferredMapOverlayOption(): LiveData<MapOverlayOption?> {
        // The default country and the parking-predictions flag are read once, when this method
        // runs, and passed as plain values, so the LiveData is built from that snapshot.
        return serviceRepository.observeCountryServices(
            countryIsoCode = configurationRepository.getDefaultCountry(),
            isParkingPredictionsEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_PARKING_PREDICTIONS)
        )
    }
}
