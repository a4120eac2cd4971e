/*
 * Navigation events for the preview map screen; Close makes it finish.
 */
package com.mitavik.parking.ui.booking.previewmap

sealed class BookingPreviewMapEvent {

    object Close : BookingPreviewMapEvent()
}
