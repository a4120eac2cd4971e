/*
 * Gives each identification status an integer code, from 4 down to 0, and a string value.
 */
package com.mitavik.core.domain.models.account

enum class IdentificationStatus(val code: Int, val value: String) {
    UNATTACHED(4, "Unattached"),
    ATTACHED(3, "Attached"),
    PENDING_APPROVAL(2, "PendingApproval"),
    NOT_FOUND(1, "NotFound"),
    UNKNOWN(0, "Unknown");

    companion object
}
