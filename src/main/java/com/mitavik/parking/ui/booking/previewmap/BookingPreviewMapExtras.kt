/*
 * Bundles the area and zone that the preview map view model needs to build its UI model.
 */
package com.mitavik.parking.ui.booking.previewmap

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.presentation.Extras

internal data class BookingPreviewMapExtras(
    val area: BookingArea,
    val zone: BookingZoneInfoModel,
) : Extras()
