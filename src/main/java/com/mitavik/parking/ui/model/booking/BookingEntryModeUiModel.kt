/*
 * Sealed root of the UI entry-mode variants mapped from domain entry modes.
 */
package com.mitavik.parking.ui.model.booking

sealed class BookingEntryModeUiModel
