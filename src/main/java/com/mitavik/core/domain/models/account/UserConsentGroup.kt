/*
 * Consent groups, each with a string value; UserConsent never treats OTHER as pending.
 */
package com.mitavik.core.domain.models.account

enum class UserConsentGroup(val value: String) {
    REMINDER("Reminder"),
    INFORMATION("Information"),
    OTHER("Other");

    companion object
}
