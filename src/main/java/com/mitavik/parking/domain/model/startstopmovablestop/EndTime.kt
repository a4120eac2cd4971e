/*
 * Original and user-selected end times, both of them nullable.
 */
package com.mitavik.parking.domain.model.startstopmovablestop

import java.util.Date

data class EndTime(val original: Date?, val userSelected: Date?) {
    /**
     * Keeps original; replaces only userSelected.
     */
    fun withUserSelected(now: Date?) = EndTime(original, now)
}
