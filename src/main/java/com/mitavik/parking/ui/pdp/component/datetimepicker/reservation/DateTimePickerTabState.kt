/*
 * Two singleton states naming which picker tab, From or To, is selected.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation

sealed class DateTimePickerTabState {
    object FromTab : DateTimePickerTabState()
    object ToTab : DateTimePickerTabState()
}
