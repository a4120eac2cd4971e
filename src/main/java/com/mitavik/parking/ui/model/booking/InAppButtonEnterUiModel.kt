/*
 * Single shared instance with no data, so every reference is equal.
 */
package com.mitavik.parking.ui.model.booking

object InAppButtonEnterUiModel : BookingEntryModeUiModel()
