/*
 * Lists access card states, each holding a private string form; for example, PENDING_APPROVAL
 * holds PendingApproval.
 */
package com.mitavik.account.domain.model.identify

enum class UserAccessCardStatus(private val value: String) {
    ATTACHED("Attached"),
    PENDING_APPROVAL("PendingApproval"),
    NOT_FOUND("NotFound"),
    UNATTACHED("UnAttached");

    companion object
}
