/*
 * Lists history item kinds with a numeric id, where PARKING_ACTION uses 0.
 */
package com.mitavik.core.repository.activity.datasources.local.models

enum class HistoryItemDbType(val id: Int) {
    PARKING_ACTION(0);

    companion object
}
