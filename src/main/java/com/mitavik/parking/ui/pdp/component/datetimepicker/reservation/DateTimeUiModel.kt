/*
 * Plain value holder for one date and time of day as separate integer fields.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

data class DateTimeUiModel(val day: Int, val month: Int, val year: Int, val hour: Int, val minute: Int)
