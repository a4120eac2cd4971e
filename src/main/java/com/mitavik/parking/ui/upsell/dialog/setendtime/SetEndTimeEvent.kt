/*
 * Events the set-end-time screen posts: show the info sheet in either variant, or open the
 * end-time editor with an optional Date bound.
 */
package com.mitavik.parking.ui.upsell.dialog.setendtime

import java.util.Date

sealed class SetEndTimeEvent {
    data class ShowEndTimeInfo(val isLearnMore: Boolean = true): SetEndTimeEvent()
    data class ShowEditEndTime(val max: Date?): SetEndTimeEvent()
}
