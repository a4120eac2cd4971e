/*
 * Groups point-of-interest entries under the provider they came from.
 */
package com.mitavik.parking.ui.model.booking.search

import com.mitavik.core.domain.models.service.PoiProvider

data class PointOfInterestSectionUiModel(
    val poiProvider: PoiProvider,
    val entries: List<PointOfInterestUiModel>
)
