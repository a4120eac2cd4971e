/*
 * Models one account's migration data and sorts the account into a user type from its client type,
 * main-user flag and sub-user flag. The nullable Boolean flags act as three-state values. The
 * checks compare them to true or false explicitly, so a null flag never matches `== false` but
 * does match `!= true`. The nested value classes and the outer class all define equality, hashing
 * and text by hand over their properties. The outer equality depends on the nested ones, because
 * lists and labels are compared by content. The companion's copy function builds a new instance
 * with a different status and passes every other property through unchanged.
 */
package com.mitavik.core.domain.models.migration

import com.mitavik.core.domain.models.MigrationStatus
import com.mitavik.core.domain.models.account.ClientType

/**
 * Plain class with hand-written value semantics: a new constructor property has to be added to
 * equals, hashCode, toString and copyWithStatus together, or copies drop it and equality or
 * hashing silently ignores it.
 */
class MigrationInfo(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val address: String?,
    val vehicles: List<Vehicle>?,
    val paymentMethodType: String?,
    val paymentMethodCardNumber: String?,
    val lprEnabled: Boolean?,
    val migrationStatus: MigrationStatus,
    val userMigrationReferenceId: String?,
    val epOneTimeToken: String?,
    val landingLabels: LandingLabels,
    val companyName: String?,
    val companyVatNumber: String?,
    val companyRegistrationNumber: String?,
    val termUrl: String?,
    val privacyUrl: String?,
    private val hasSubUsers: Boolean?,
    val isMainUser: Boolean?,
    val clientType: ClientType?,
    val isTestUser: Boolean,
    val paymentMethod: PaymentMethod,
    val membershipType: String?,
    val membershipDescription: String?,
    val membershipPrice: String?,
    // Sub users
    val subUsers: List<User>,
    val showTokensInfo: Boolean,
    val hasReminders: Boolean?,
    val parkingWalletCreditValue: String?
) {
    /**
     * True only for a business account whose main-user flag is explicitly false; a null flag or
     * any other client type gives false.
     */
    val isB2bSubUser
        get() = clientType == ClientType.BUSINESS && isMainUser == false

    val isB2bMainUserWithSubUsers
        get() = hasSubUsers == true && isMainUser == true && clientType == ClientType.BUSINESS

    /**
     * `hasSubUsers != true` treats null the same as false, so a business main user whose sub-user
     * flag is unknown counts as having no sub users.
     */
    val isB2bMainUserNoSubUsers
        get() = hasSubUsers != true && isMainUser == true && clientType == ClientType.BUSINESS

    val isB2cMainUserWithSubUsers
        get() = hasSubUsers == true && isMainUser == true && clientType == ClientType.PRIVATE

    val isB2cSubUser
        get() = clientType == ClientType.PRIVATE && isMainUser == false

    /**
     * Only an explicit false counts, so a null flag gives false here; this is not the negation of
     * `isMainUser == true`.
     */
    val isNotMainUser
        get() = isMainUser == false

    /**
     * The branches are mutually exclusive, so their order does not change the result. Example:
     * BUSINESS with isMainUser true and hasSubUsers null gives B2B_MAIN_USER_NO_SUB_USERS. PRIVATE
     * with isMainUser null matches no branch and gives UNKNOWN, as does a null clientType.
     */
    val migrationUserType
        get() = when {
            isB2bMainUserWithSubUsers -> MigrationUserType.B2B_MAIN_USER_WITH_SUB_USERS
            isB2bMainUserNoSubUsers -> MigrationUserType.B2B_MAIN_USER_NO_SUB_USERS
            isB2bSubUser -> MigrationUserType.B2B_SUB_USER
            // Inline PRIVATE counterpart of isB2bMainUserNoSubUsers; a null sub-user flag counts
            // as having no sub users.
            hasSubUsers != true && isMainUser == true && clientType == ClientType.PRIVATE ->
                MigrationUserType.B2C_MAIN_USER_NO_SUB_USERS
            isB2cMainUserWithSubUsers -> MigrationUserType.B2C_MAIN_USER_WITH_SUB_USERS
            isB2cSubUser -> MigrationUserType.B2C_SUB_USER
            // Every earlier branch requires BUSINESS or PRIVATE, so an instant-use account lands
            // here whatever its main-user and sub-user flags are.
            clientType == ClientType.INSTANT_USE -> MigrationUserType.INSTANT_USE
            else -> MigrationUserType.UNKNOWN
        }

    /**
     * One vehicle, equal to another when plate, country code and name all match; this lets
     * MigrationInfo.equals compare vehicles lists by content.
     */
    class Vehicle(
        val licensePlate: String,
        val countryCode: String,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vehicle) return false

            if (licensePlate != other.licensePlate) return false
            if (countryCode != other.countryCode) return false
            if (name != other.name) return false

            return true
        }

        /**
         * Folds the field hashes with the usual multiply-by-31 scheme, in the same fields that
         * equals compares, so equal vehicles hash alike.
         */
        override fun hashCode(): Int {
            var result = licensePlate.hashCode()
            result = 31 * result + countryCode.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vehicle(licensePlate=$licensePlate, countryCode=$countryCode, name=$name)"
        }
    }

    /**
     * Sub-user entry compared by email and phone, either of which may be null.
     */
    class User(val email: String?, val phone: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (email != other.email) return false
            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null, so User(null, phone)
            // hashes to 31 * 0 + phone.hashCode(), which is just the phone's hash.
            var result = email.hashCode()
            result = 31 * result + phone.hashCode()
            return result
        }

        override fun toString(): String {
            return "User(email=$email, phone=$phone)"
        }
    }

    /**
     * Title and subtitle pair, both non-null; equality and hashing use both fields.
     */
    class LandingInfoLabels(val title: String, val subtitle: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LandingInfoLabels) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "LandingInfoLabels(title=$title, subtitle=$subtitle)"
        }
    }

    /**
     * Landing-screen text. Any of the three info slots may be null independently, and equals
     * compares the non-null ones through LandingInfoLabels.equals.
     */
    class LandingLabels(
        val title: String?,
        val info1: LandingInfoLabels?,
        val info2: LandingInfoLabels?,
        val info3: LandingInfoLabels?,
        val learnMoreUrl: String?
    ) {
        /**
         * A private val set to null, so it is null for every instance and adds the same term to
         * every equality check, hash and string.
         */
        private val subtitle: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LandingLabels) return false

            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (info1 != other.info1) return false
            if (info2 != other.info2) return false
            if (info3 != other.info3) return false
            if (learnMoreUrl != other.learnMoreUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // The nullable fields go through Kotlin's null-safe hashCode, so a missing slot
            // contributes 0 instead of throwing.
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + info1.hashCode()
            result = 31 * result + info2.hashCode()
            result = 31 * result + info3.hashCode()
            result = 31 * result + learnMoreUrl.hashCode()
            return result
        }

        override fun toString(): String {
            return "LandingLabels(title=$title, subtitle=$subtitle, info1=$info1, info2=$info2, " +
                "info3=$info3, learnMoreUrl=$learnMoreUrl)"
        }
    }

    /**
     * Non-null payment kind, kept alongside the free-text paymentMethodType and the card number
     * string.
     */
    enum class PaymentMethod {
        PAYPAL,
        DIRECT_DEBIT,
        CARD,
        OTHER
    }

    companion object {
        @JvmStatic
        fun copyWithStatus(info: MigrationInfo, status: MigrationStatus) =
            MigrationInfo(
                info.name,
                info.email,
                info.phoneNumber,
                info.address,
                info.vehicles,
                info.paymentMethodType,
                info.paymentMethodCardNumber,
                info.lprEnabled,
                status,
                info.userMigrationReferenceId,
                info.epOneTimeToken,
                info.landingLabels,
                info.companyName,
                info.companyVatNumber,
                info.companyRegistrationNumber,
                info.termUrl,
                info.privacyUrl,
                info.hasSubUsers,
                info.isMainUser,
                info.clientType,
                info.isTestUser,
                info.paymentMethod,
                info.membershipType,
                info.membershipDescription,
                info.membershipPrice,
                info.subUsers,
                info.showTokensInfo,
                info.hasReminders,
                info.parkingWalletCreditValue
            )
    }

    /**
     * Compares every constructor property, including the private hasSubUsers. The vehicles and
     * subUsers lists are compared element by element with the nested classes' equals, and
     * landingLabels uses LandingLabels.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MigrationInfo) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address != other.address) return false
        if (vehicles != other.vehicles) return false
        if (paymentMethodType != other.paymentMethodType) return false
        if (paymentMethodCardNumber != other.paymentMethodCardNumber) return false
        if (lprEnabled != other.lprEnabled) return false
        if (migrationStatus != other.migrationStatus) return false
        if (userMigrationReferenceId != other.userMigrationReferenceId) return false
        if (epOneTimeToken != other.epOneTimeToken) return false
        if (landingLabels != other.landingLabels) return false
        if (companyName != other.companyName) return false
        if (companyVatNumber != other.companyVatNumber) return false
        if (companyRegistrationNumber != other.companyRegistrationNumber) return false
        if (termUrl != other.termUrl) return false
        if (privacyUrl != other.privacyUrl) return false
        if (hasSubUsers != other.hasSubUsers) return false
        if (isMainUser != other.isMainUser) return false
        if (clientType != other.clientType) return false
        if (isTestUser != other.isTestUser) return false
        if (paymentMethod != other.paymentMethod) return false
        if (membershipType != other.membershipType) return false
        if (membershipDescription != other.membershipDescription) return false
        if (membershipPrice != other.membershipPrice) return false
        if (subUsers != other.subUsers) return false
        if (showTokensInfo != other.showTokensInfo) return false
        if (hasReminders != other.hasReminders) return false
        if (parkingWalletCreditValue != other.parkingWalletCreditValue) return false

        return true
    }

    /**
     * Must stay in step with equals: each property compared there is folded in here, with nullable
     * ones counted as 0 when null, so two equal instances always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (vehicles?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodType?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodCardNumber?.hashCode() ?: 0)
        result = 31 * result + (lprEnabled?.hashCode() ?: 0)
        result = 31 * result + migrationStatus.hashCode()
        result = 31 * result + (userMigrationReferenceId?.hashCode() ?: 0)
        result = 31 * result + (epOneTimeToken?.hashCode() ?: 0)
        result = 31 * result + landingLabels.hashCode()
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyVatNumber?.hashCode() ?: 0)
        result = 31 * result + (companyRegistrationNumber?.hashCode() ?: 0)
        result = 31 * result + (termUrl?.hashCode() ?: 0)
        result = 31 * result + (privacyUrl?.hashCode() ?: 0)
        result = 31 * result + (hasSubUsers?.hashCode() ?: 0)
        result = 31 * result + (isMainUser?.hashCode() ?: 0)
        result = 31 * result + (clientType?.hashCode() ?: 0)
        result = 31 * result + isTestUser.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + (membershipType?.hashCode() ?: 0)
        result = 31 * result + (membershipDescription?.hashCode() ?: 0)
        result = 31 * result + (membershipPrice?.hashCode() ?: 0)
        result = 31 * result + subUsers.hashCode()
        result = 31 * result + showTokensInfo.hashCode()
        result = 31 * result + (hasReminders?.hashCode() ?: 0)
        result = 31 * result + (parkingWalletCreditValue?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor property, the private hasSubUsers among them; the nested lists and
     * labels print through their own toString.
     */
    override fun toString(): String {
        return "MigrationInfo(name=$name, email=$email, phoneNumber=$phoneNumber, " +
            "address=$address, vehicles=$vehicles, paymentMethodType=$paymentMethodType, " +
            "paymentMethodCardNumber=$paymentMethodCardNumber, lprEnabled=$lprEnabled, " +
            "migrationStatus=$migrationStatus, userMigrationReferenceId=$userMigrationReferenceId, " +
            "epOneTimeToken=$epOneTimeToken, landingLabels=$landingLabels, companyName=$companyName, " +
            "companyVatNumber=$companyVatNumber, companyRegistrationNumber=$companyRegistrationNumber, " +
            "termUrl=$termUrl, privacyUrl=$privacyUrl, hasSubUsers=$hasSubUsers, " +
            "isMainUser=$isMainUser, clientType=$clientType, isTestUser=$isTestUser, paymentMethod=$paymentMethod, " +
            "membershipType=$membershipType, membershipDescription=$membershipDescription, " +
            "membershipPrice=$membershipPrice, subUsers=$subUsers, showTokensInfo=$showTokensInfo, " +
            "hasReminders=$hasReminders, parkingWalletCreditValue=$parkingWalletCreditValue)"
    }
}
