/*
 * Holds every value the migration confirmation screen shows: contact details, vehicles, billing
 * and company data, membership, sub-users, parking actions and resource ids for links and texts.
 * Its value semantics are written out by hand: equals compares all 34 properties in order,
 * hashCode folds the same properties with the multiply-by-31 scheme, and toString prints each one.
 * The three nested classes follow the same pattern, so lists of them compare element by element
 * inside the outer equals and hashCode. Only isButtonEnabled can change after construction.
 */
package com.mitavik.account.ui.migration.confirmation.model

import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel

/**
 * Nullable fields mark absent data, and null is a different value from an empty string or empty
 * list for equals and hashCode, so a model built from nulls never equals one built from empties.
 */
class MigrationConfirmationUiModel(
    val name: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val vehicles: ArrayList<Vehicle>?,
    val bankAccount: String?,
    val billingType: String?,
    val paymentClientType: String?,
    val lprEnabled: Boolean?,
    val isConfirmed: Boolean,
    val isError: Boolean,
    var isButtonEnabled: Boolean,
    val userMigrationReferenceId: String?,
    val epOneTimeToken: String?,
    val companyName: String?,
    val companyVatNumber: String?,
    val companyRegistrationNumber: String?,
    val entityName: String?,
    val paymentToComplete: Boolean,
    val membershipType: String?,
    val membershipPrice: String?,
    val membershipDescription: String?,
    val subUsers: List<User>,
    val showGarageTokens: Boolean,
    val isStickersAndTokensEnabled: Boolean,
    val unstoppableParkingActions: ArrayList<ParkingActionData>,
    val hasReminders: Boolean?,
    val paymentMethodAdditionalInfo: String,
    val parkingWalletValue: String?,
    val privacyLinkLabelRes: Int,
    val privacyLinkRes: Int,
    val termsAndConditionLabelRes: Int,
    val termsAndConditionLinkRes: Int,
    val summaryConfirmationInfoRes: Int,
) {

    /**
     * Checks the 34 properties one by one and returns false at the first difference; the identity
     * check first ends the case of comparing an instance with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MigrationConfirmationUiModel) return false
        if (name != other.name) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (address != other.address) return false
        // ArrayList equality goes element by element through Vehicle.equals, so order matters: the
        // same two vehicles in swapped order make the models unequal.
        if (vehicles != other.vehicles) return false
        if (bankAccount != other.bankAccount) return false
        if (billingType != other.billingType) return false
        if (paymentClientType != other.paymentClientType) return false
        if (lprEnabled != other.lprEnabled) return false
        if (isConfirmed != other.isConfirmed) return false
        if (isError != other.isError) return false
        // isButtonEnabled is the only var here, and flipping it changes both equals and hashCode,
        // so an instance must not be mutated while it sits in a HashSet or serves as a HashMap
        // key.
        if (isButtonEnabled != other.isButtonEnabled) return false
        if (userMigrationReferenceId != other.userMigrationReferenceId) return false
        if (epOneTimeToken != other.epOneTimeToken) return false
        if (companyName != other.companyName) return false
        if (companyVatNumber != other.companyVatNumber) return false
        if (companyRegistrationNumber != other.companyRegistrationNumber) return false
        if (entityName != other.entityName) return false
        if (paymentToComplete != other.paymentToComplete) return false
        if (membershipType != other.membershipType) return false
        if (membershipPrice != other.membershipPrice) return false
        if (membershipDescription != other.membershipDescription) return false
        // subUsers and unstoppableParkingActions are non-null, so they are compared directly, and
        // an empty list equals only another empty list.
        if (subUsers != other.subUsers) return false
        if (showGarageTokens != other.showGarageTokens) return false
        if (isStickersAndTokensEnabled != other.isStickersAndTokensEnabled) return false
        if (unstoppableParkingActions != other.unstoppableParkingActions) return false
        if (hasReminders != other.hasReminders) return false
        if (paymentMethodAdditionalInfo != other.paymentMethodAdditionalInfo) return false
        if (parkingWalletValue != other.parkingWalletValue) return false
        // The trailing resource ids are plain Ints, so models that differ only in which string or
        // link resource they point to are unequal.
        if (privacyLinkLabelRes != other.privacyLinkLabelRes) return false
        if (privacyLinkRes != other.privacyLinkRes) return false
        if (termsAndConditionLabelRes != other.termsAndConditionLabelRes) return false
        if (termsAndConditionLinkRes != other.termsAndConditionLinkRes) return false
        if (summaryConfirmationInfoRes != other.summaryConfirmationInfoRes) return false
        return true
    }

    /**
     * Must stay consistent with equals: every property compared there is mixed in here, in the
     * same order, so equal models always produce equal hashes.
     */
    override fun hashCode(): Int {
        // Each nullable property contributes 0 when null; for example, a model whose name is null
        // starts from 0, and one named "a" starts from 97, the hash of that string.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (vehicles?.hashCode() ?: 0)
        result = 31 * result + (bankAccount?.hashCode() ?: 0)
        result = 31 * result + (billingType?.hashCode() ?: 0)
        result = 31 * result + (paymentClientType?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so a null lprEnabled,
        // which contributes 0, hashes differently from false.
        result = 31 * result + (lprEnabled?.hashCode() ?: 0)
        // Non-null Booleans need no null check; the multiplication by 31 may overflow, and Int
        // arithmetic wraps it without error.
        result = 31 * result + isConfirmed.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + isButtonEnabled.hashCode()
        result = 31 * result + (userMigrationReferenceId?.hashCode() ?: 0)
        result = 31 * result + (epOneTimeToken?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyVatNumber?.hashCode() ?: 0)
        result = 31 * result + (companyRegistrationNumber?.hashCode() ?: 0)
        result = 31 * result + (entityName?.hashCode() ?: 0)
        result = 31 * result + paymentToComplete.hashCode()
        result = 31 * result + (membershipType?.hashCode() ?: 0)
        result = 31 * result + (membershipPrice?.hashCode() ?: 0)
        result = 31 * result + (membershipDescription?.hashCode() ?: 0)
        result = 31 * result + subUsers.hashCode()
        result = 31 * result + showGarageTokens.hashCode()
        result = 31 * result + isStickersAndTokensEnabled.hashCode()
        result = 31 * result + unstoppableParkingActions.hashCode()
        result = 31 * result + (hasReminders?.hashCode() ?: 0)
        result = 31 * result + paymentMethodAdditionalInfo.hashCode()
        result = 31 * result + (parkingWalletValue?.hashCode() ?: 0)
        // Resource ids are Ints, so they are added as they are; calling hashCode on an Int would
        // return the same value.
        result = 31 * result + privacyLinkLabelRes
        result = 31 * result + privacyLinkRes
        result = 31 * result + termsAndConditionLabelRes
        result = 31 * result + termsAndConditionLinkRes
        result = 31 * result + summaryConfirmationInfoRes
        return result
    }

    /**
     * Builds the text by concatenating every property, including email, phone, bankAccount and
     * epOneTimeToken, so any log line or exception message that prints the model contains those
     * values.
     */
    override fun toString(): String {
        return "MigrationConfirmationUiModel(name=$name, " +
            "email=$email, " +
            "phone=$phone, " +
            "address=$address, " +
            "vehicles=$vehicles, " +
            "bankAccount=$bankAccount, " +
            "billingType=$billingType, " +
            "paymentClientType=$paymentClientType, " +
            "lprEnabled=$lprEnabled, " +
            "isConfirmed=$isConfirmed, " +
            "isError=$isError, " +
            "isButtonEnabled=$isButtonEnabled, " +
            "userMigrationReferenceId=$userMigrationReferenceId, " +
            "epOneTimeToken=$epOneTimeToken, " +
            "companyName=$companyName, " +
            "companyVatNumber=$companyVatNumber, " +
            "companyRegistrationNumber=$companyRegistrationNumber, " +
            "entityName=$entityName, " +
            "paymentToComplete=$paymentToComplete, " +
            "membershipType=$membershipType, " +
            "membershipPrice=$membershipPrice, " +
            "membershipDescription=$membershipDescription, " +
            "subUsers=$subUsers, " +
            "showGarageTokens=$showGarageTokens, " +
            "isStickersAndTokensEnabled=$isStickersAndTokensEnabled, " +
            "unstoppableParkingActions=$unstoppableParkingActions, " +
            "hasReminders=$hasReminders, " +
            "paymentMethodAdditionalInfo=$paymentMethodAdditionalInfo, " +
            "parkingWalletValue=$parkingWalletValue, " +
            "privacyLinkLabelRes=$privacyLinkLabelRes, " +
            "privacyLinkRes=$privacyLinkRes, " +
            "termsAndConditionLabelRes=$termsAndConditionLabelRes, " +
            "termsAndConditionLinkRes=$termsAndConditionLinkRes, " +
            "summaryConfirmationInfoRes=$summaryConfirmationInfoRes)"
    }

    /**
     * A vehicle row that pairs a plate with its display name; its equality also depends on the
     * plate's own equals, so a change to VrnPlateViewUiModel affects it.
     */
    class Vehicle(
        val plate: VrnPlateViewUiModel,
        val name: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vehicle) return false
            if (plate != other.plate) return false
            if (name != other.name) return false
            return true
        }

        /**
         * Both fields are non-null, so no null fallback is needed; the result is 31 times the
         * plate hash plus the name hash.
         */
        override fun hashCode(): Int {
            var result = plate.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vehicle(plate=$plate, name=$name)"
        }
    }

    /**
     * A sub-user listed in subUsers; both contact fields may be null, and two users with both
     * fields null are equal.
     */
    class User(
        val email: String?,
        val phone: String?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            if (email != other.email) return false
            if (phone != other.phone) return false
            return true
        }

        /**
         * For email "a" and phone null the result is 31 * 97 + 0 = 3007; with both fields null it
         * is 0.
         */
        override fun hashCode(): Int {
            var result = email?.hashCode() ?: 0
            result = 31 * result + (phone?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "User(email=$email, phone=$phone)"
        }
    }

    /**
     * A parking action shown in unstoppableParkingActions; validUntil is kept as text, so equality
     * compares the exact string and not the time it denotes.
     */
    class ParkingActionData(
        val locationName: String,
        val validUntil: String?,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParkingActionData) return false
            if (locationName != other.locationName) return false
            if (validUntil != other.validUntil) return false
            return true
        }

        /**
         * locationName is non-null and hashed directly, while a null validUntil contributes 0
         * after the multiplication by 31.
         */
        override fun hashCode(): Int {
            var result = locationName.hashCode()
            result = 31 * result + (validUntil?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ParkingActionData(locationName=$locationName, validUntil=$validUntil)"
        }
    }
}
