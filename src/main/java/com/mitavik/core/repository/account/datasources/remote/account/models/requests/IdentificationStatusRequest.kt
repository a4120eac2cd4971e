/*
 * Pairs two identification states with integer codes held in value.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.requests

enum class IdentificationStatusRequest(val value: Int) {
    ATTACHED(2),
    PENDING_APPROVAL(3),
}
