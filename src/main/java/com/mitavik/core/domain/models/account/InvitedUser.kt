/*
 * Holds an invited user's ids, enabled and deleted flags, invitation status, names and contact
 * details as private immutable fields, with hand-written value equality. equals compares all
 * fourteen constructor fields. hashCode folds the same fields in the same order, so users that are
 * equal always hash alike. toString prints every field by name. Because the fields are private,
 * code outside the class sees them only through these three members.
 */
package com.mitavik.core.domain.models.account

/**
 * Class defining the Invited user object.
 */
class InvitedUser(
    private val userId: Long,
    private val clientId: Long,
    private val enabled: Boolean,
    private val deleted: Boolean,
    private val supplierId: Int,
    private val invitationStatus: InvitationStatus,
    private val firstName: String,
    private val lastName: String,
    private val displayName: String,
    private val isPrimaryContact: Boolean,
    private val emailAddress: String,
    private val mobileNumber: String,
    private val mobileNumberPrefix: String,
    private val mobileNumberSuffix: String
) {

    /**
     * The identity check returns early. A null or a different class fails the type check, and
     * after that the first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvitedUser) {
            return false
        }
        if (this.userId != other.userId) {
            return false
        }
        if (this.clientId != other.clientId) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.deleted != other.deleted) {
            return false
        }
        if (this.supplierId != other.supplierId) {
            return false
        }
        // Enum constants are singletons, so this compares which status constant each user holds.
        if (this.invitationStatus != other.invitationStatus) {
            return false
        }
        if (this.firstName != other.firstName) {
            return false
        }
        if (this.lastName != other.lastName) {
            return false
        }
        if (this.displayName != other.displayName) {
            return false
        }
        if (this.isPrimaryContact != other.isPrimaryContact) {
            return false
        }
        if (this.emailAddress != other.emailAddress) {
            return false
        }
        if (this.mobileNumber != other.mobileNumber) {
            return false
        }
        if (this.mobileNumberPrefix != other.mobileNumberPrefix) {
            return false
        }
        if (this.mobileNumberSuffix != other.mobileNumberSuffix) {
            return false
        }
        return true
    }

    /**
     * Starts from userId and clientId and multiplies the running result by 31 before adding each
     * later field, wrapping on Int overflow. Booleans add 1231 for true and 1237 for false, the
     * same values Java's Boolean.hashCode uses. Example: with all other fields fixed, flipping
     * enabled from true to false raises its term by 6, so the final hash changes by 6 times 31 to
     * the eleventh power, since eleven fields follow it.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode() * 31 + clientId.hashCode()
        result = 31 * result + if (enabled) 1231 else 1237
        result = 31 * result + if (deleted) 1231 else 1237
        // supplierId is already an Int, so it is added as is.
        result = 31 * result + supplierId
        result = 31 * result + invitationStatus.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + if (isPrimaryContact) 1231 else 1237
        result = 31 * result + emailAddress.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        result = 31 * result + mobileNumberPrefix.hashCode()
        result = 31 * result + mobileNumberSuffix.hashCode()
        return result
    }

    /**
     * The output includes the email address and mobile number in plain text, so any log line built
     * from it carries them too.
     */
    override fun toString(): String {
        return "InvitedUser(" +
            "userId=$userId, " +
            "clientId=$clientId, " +
            "enabled=$enabled, " +
            "deleted=$deleted, " +
            "supplierId=$supplierId, " +
            "invitationStatus=$invitationStatus, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "displayName=$displayName, " +
            "isPrimaryContact=$isPrimaryContact, " +
            "emailAddress=$emailAddress, " +
            "mobileNumber=$mobileNumber, " +
            "mobileNumberPrefix=$mobileNumberPrefix, " +
            "mobileNumberSuffix=$mobileNumberSuffix" +
            ")"
    }
}
