package com.mitavik.core.utils.calendar

/* Represents a device calendar
 * @param name: The calendar name
 * @param id: The calendar cursor id
 * @param isPrimary: Indicates if it is the primary (default) calendar
 */
data class DeviceCalendar(val name: String, val id: Int, val isPrimary: Boolean)
