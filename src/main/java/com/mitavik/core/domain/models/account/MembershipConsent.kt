package com.mitavik.core.domain.models.account

/**
 * Represents a consent for a membership.
 *
 * @property type Member consent type identifier.
 * @property typeName Displayed name of the consent type.
 * @property subType Consent subtype.
 * @property group Group that this consent belongs to.
 * @property groupName Group name that this consent belongs to.
 * @property options Options of the consent.
 * @property accepted Indication, if this consent has been accepted.
 * @property version Version for the consent.
 * @property messageContent Message content.
 * @property required Indication, if the consent is required.
 */
data class MembershipConsent(
    val type: String,
    val typeName: String?,
    val subType: String?,
    val group: String?,
    val groupName: String,
    val options: List<String>,
    var accepted: Boolean?,
    val version: String?,
    val messageContent: String?,
    val required: Boolean
)
