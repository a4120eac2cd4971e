/*
 * Kinds of history entry; PARKING_ACTION is the only constant defined.
 */
package com.mitavik.core.domain.models.activitytransactions

enum class HistoryItemType {

    PARKING_ACTION
}
