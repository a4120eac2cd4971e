/*
 * Pairs each invitation state with its text value; the empty companion object can host extensions.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating invitation status.
 */
enum class InvitationStatus(val value: String) {
    PENDING_ACTIVATION("PendingActivation"),
    NOT_APPLICABLE("NotApplicable"),
    DECLINED("Declined"),
    ACTIVATED("Activated");

    companion object
}
