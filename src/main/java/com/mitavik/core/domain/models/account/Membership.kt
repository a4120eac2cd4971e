package com.mitavik.core.domain.models.account

/**
 * Represents a membership.
 *
 * @property clientType Indicator of the client type of the membership.
 * @property membershipType Indicator of the membership type of the user.
 * @property name Name of the membership.
 * @property description Short description of the membership.
 * @property infoHtml Extra information about the membership.
 * @property feeList List of fees.
 * @property maxVehicles Maximum allowed vehicles.
 * @property maxUsers Maximum allowed users.
 * @property membershipDescription A detailed description of the membership package.
 * @property membershipGroupType Membership group type.
 * @property allowsUnlimitedUsers Indication whether a membership with this membership type
 * allows an unlimited number of users.
 * @property areFreeRemindersIncluded Indication whether free reminders are included in this membership.
 * @property talveBex A list of consents for the membership.
 */
data class Membership(
    val clientType: ClientType?,
    val membershipType: MembershipType?,
    val name: String?,
    val description: String?,
    val infoHtml: String?,
    val feeList: List<Fee>?,
    val maxVehicles: Int?,
    val maxUsers: Int?,
    val membershipDescription: MembershipPackageDescription?,
    val membershipGroupType: String?,
    val allowsUnlimitedUsers: Boolean,
    val areFreeRemindersIncluded: Boolean,
    val talveBex: List<MembershipConsent>
)
