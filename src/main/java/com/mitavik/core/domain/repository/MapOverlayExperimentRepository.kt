package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption

/**
 * Both inputs are nullable, and callers must handle a null option.
 */
interface MapOverlayExperimentRepository {
    /**
     * Get the map overlay button texts option for the given country and language.
     */
    fun getOverlayButtonTexts(
        countryConfiguration: CountryConfiguration,
        language: String
    ): MapOverlayButtonTextsOption
}
