/*
 * Single shared instance with no data, another entry mode variant.
 */
package com.mitavik.parking.ui.model.booking

object UnknownEntryUiModel : BookingEntryModeUiModel()
