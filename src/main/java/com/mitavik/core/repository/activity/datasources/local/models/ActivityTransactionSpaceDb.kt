/*
 * One stored space; ActivityTransactionSpaceConverters turns lists of it to and from JSON.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
data class ActivityTransactionSpaceDb(
    val spaceNumber: String?,
    val internalZoneCode: String?
) {
    constructor(): this(null, null)
}
