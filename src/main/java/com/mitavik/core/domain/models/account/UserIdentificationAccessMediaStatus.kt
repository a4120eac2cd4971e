/*
 * Enumerates media statuses, each carrying a fixed string value; the companion object declares no
 * members.
 */
package com.mitavik.core.domain.models.account

enum class UserIdentificationAccessMediaStatus(val value: String) {
    ATTACHED(value = "Attached"),
    PENDING_APPROVAL(value = "PendingApproval"),
    NOT_FOUND(value = "NotFound"),
    UNATTACHED(value = "UnAttached"),
    UNKNOWN(value = "Unknown");

    companion object
}
