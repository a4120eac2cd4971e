/*
 * Pairs an optional client id and user id for an account.
 */
package com.mitavik.core.domain.models.vehicle

data class LprEnabledAccountInfo(
    var clientId: Long? = null,
    var userId: Long? = null,
)
