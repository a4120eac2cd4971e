/*
 * Turns zone image responses into domain images, dropping any entry missing either URL.
 */
package com.mitavik.core.repository.images.datasources.models.responses

import com.mitavik.core.domain.models.image.ZoneImage

fun List<ZoneImageResponse>.toZoneImages(): ArrayList<ZoneImage> = mapNotNull { zoneImageResponse ->
    if (zoneImageResponse.imageUrl != null && zoneImageResponse.thumbnail != null) {
         zoneImageResponse
    } else {
        null
    }
}.mapTo(ArrayList()) {
    // orEmpty only satisfies the nullable types, since the filter already ensured both URLs are
    // non-null.
    ZoneImage(
        it.imageUrl.orEmpty(),
        it.thumbnail.orEmpty()
    )
}
