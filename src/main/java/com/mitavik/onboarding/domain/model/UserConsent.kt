/*
 * Holds one consent item with its type, group, options, version and message text; only accepted is
 * a var, so it can change after construction.
 */
package com.mitavik.onboarding.domain.model

data class UserConsent(
    val type: ConsentType?,
    val typeName: String?,
    val subType: String?,
    val group: ConsentGroup?,
    val groupName: String?,
    val options: List<String>,
    var accepted: Boolean?,
    val version: String?,
    val messageContent: String?,
    val required: Boolean
) {
    companion object
}
