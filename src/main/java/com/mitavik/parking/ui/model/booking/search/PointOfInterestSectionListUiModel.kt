package com.mitavik.parking.ui.model.booking.search

import com.mitavik.core.domain.models.service.PoiProvider

/**
 * Sections keep the order they are given in; this class does not sort them by SECTION_ORDER.
 */
data class PointOfInterestSectionListUiModel(
    val sections: List<PointOfInterestSectionUiModel>
) {
    companion object {
        // the order in which the poi sections should always be displayed
        val SECTION_ORDER = listOf(
            PoiProvider.Geocoder,
            PoiProvider.Inventory
        )
    }
}
