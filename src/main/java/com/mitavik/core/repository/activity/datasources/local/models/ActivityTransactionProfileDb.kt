/*
 * Stored profile of an activity transaction: client type, email and the user acted on behalf of.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
data class ActivityTransactionProfileDb(
    val clientType: String?,
    val email: String?,
    val behalfOfUser: String?,
    val behalfOfUserId: Long?
)
