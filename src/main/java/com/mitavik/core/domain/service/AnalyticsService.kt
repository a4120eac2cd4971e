package com.mitavik.core.domain.service

import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption

interface AnalyticsService {
    /**
     * country, language, accountsNumber and the map overlay option may be null; the segment title
     * option must always be given.
     */
    fun trackParkingSearch(
        country: String?,
        language: String?,
        accountsNumber: Int?,
        mapOverlayButtonTextsOption: MapOverlayButtonTextsOption?,
        briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
        isCustomer: Boolean,
        onboardingFlowOption: Boolean
    )
}
