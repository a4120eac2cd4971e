/*
 * Identifies the client behind a transaction: client type, email, and an on-behalf-of user as a
 * string and numeric id.
 */
package com.mitavik.core.domain.models.activity

import com.mitavik.core.domain.models.account.ClientType

data class ActivityTransactionProfile(
    val clientType: ClientType? = null,
    val email: String? = null,
    val behalfOfUser: String? = null,
    val behalfOfUserId: Long? = null
)
