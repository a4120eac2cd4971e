/*
 * A closed set of availability states for a booking overview: one no-error state and three
 * distinct error states.
 */
package com.mitavik.parking.ui.model.booking.overview

internal sealed class AlvaNoAvailabilityUiModel {
    object NoError : AlvaNoAvailabilityUiModel()
    object NoSpotsForBookingError : AlvaNoAvailabilityUiModel()
    object NoSpotsForPriceError : AlvaNoAvailabilityUiModel()
    object OutdatedPriceError : AlvaNoAvailabilityUiModel()
}
