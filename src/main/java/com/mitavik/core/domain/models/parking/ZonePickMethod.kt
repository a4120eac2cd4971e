package com.mitavik.core.domain.models.parking

import androidx.annotation.Keep

/**
 * The way in which a parking zone has been picked.
 */
@Keep
enum class ZonePickMethod {
    ZONE_PICKED_UNKNOWN,
    ZONE_PICKED_MANUAL,
    ZONE_PICKED_LIST,
    ZONE_PICKED_MAP,
    ZONE_PICKED_FAVORITE,
    ZONE_PICKED_AUTO
}
