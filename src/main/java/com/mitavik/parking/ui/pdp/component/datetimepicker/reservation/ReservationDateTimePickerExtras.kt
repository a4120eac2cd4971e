/*
 * Bundles the start and end picker specs taken from the launching intent into Extras.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

import com.mitavik.core.presentation.Extras

data class ReservationDateTimePickerExtras(
    val fromDateTime: ReservationDateTimePickerSpecs,
    val toDateTime: ReservationDateTimePickerSpecs,
) : Extras()
