/*
 * Holds an activity transaction's dates and time-zone string for local storage, built from the
 * domain time by fromDomain.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import com.mitavik.core.domain.models.activity.ActivityTransactionTime
import java.util.Date

class ActivityTransactionTimeDb(
    val startTime: Date?,
    val expiryTime: Date?,
    val timeZone: String?,
    val endTime: Date?,
    val createdTime: Date?
) {
    companion object {
        /**
         * A null argument gives an instance whose five fields are all null.
         */
        fun fromDomain(time: ActivityTransactionTime?) =
            ActivityTransactionTimeDb(
                startTime = time?.startLocal,
                expiryTime = time?.stopLocal,
                timeZone = time?.timeZone,
                endTime = time?.startUtc,
                createdTime = time?.stopUtc
            )
    }
}
