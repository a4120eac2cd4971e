package com.mitavik.core.domain.service

import com.mitavik.core.domain.models.parking.MapOverlayButtonTextsOption
import com.mitavik.core.domain.models.parking.BriveZoSegmentTitleOption

interface AnalyticsService {
    /**
     * location and parkingZonesCount may be null; both experiment options must always be given.
     */
    fun trackParkingSearch(
        location: String?,
        sourceFrom: String,
        parkingZonesCount: Int?,
        mapOverlayButtonTextOption: MapOverlayButtonTextsOption,
        briveZoSegmentTitleOption: BriveZoSegmentTitleOption,
        parkingLinkShown: Boolean,
        quaveMexShown: Boolean
    )
}
