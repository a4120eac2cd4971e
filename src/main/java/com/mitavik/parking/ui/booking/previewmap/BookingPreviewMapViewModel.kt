/*
 * Turns the area and zone extras into the UI model for the preview map.
 */
package com.mitavik.parking.ui.booking.previewmap

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.model.booking.previewmap.BookingPreviewMapUiModel

class BookingPreviewMapViewModel : BaseViewModel() {

    // Exposing live data
    val uiModel = MutableLiveData<BookingPreviewMapUiModel>()
    val events = SingleLiveEvent<BookingPreviewMapEvent>()

    /**
     * Any other Extras type throws. The label joins code and name with a space, e.g. code A1 and
     * name Harbour give A1 Harbour; the area's coordinates come first, then the zone's operator
     * and coordinates.
     */
    override fun initialize(extras: Extras) {
        (extras as? BookingPreviewMapExtras)?.apply {
            uiModel.value = BookingPreviewMapUiModel(
                "${area.code} ${area.name}",
                area.coordinates.latitude,
                area.coordinates.longitude,
                zone.operator,
                zone.latitude,
                zone.longitude,
            )
        } ?: throw IllegalArgumentException("Invalid extra passed to BookingPreviewMapViewModel")
    }
}
