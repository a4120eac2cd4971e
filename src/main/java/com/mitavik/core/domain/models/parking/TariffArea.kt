package com.mitavik.core.domain.models.parking

import java.util.Date

/**
 * A tariff area and its KML content.
 */
data class TariffArea(
    var name: String? = null,
    var url: String? = null,
    var lastModifiedUtc: Date? = null,
    var zoneCodePrefix: String? = null,
    var kmlContent: String? = null,
    var isDeleted: Boolean? = null
)
