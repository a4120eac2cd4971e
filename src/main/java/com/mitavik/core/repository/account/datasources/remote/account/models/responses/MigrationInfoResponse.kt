/*
 * Describes the JSON body of an account migration info response, which Gson reads into
 * MigrationInfoResponse and its nested classes by matching each @SerializedName key. Every
 * top-level property is nullable, so a missing or null key yields null instead of failing the
 * parse. The nested classes hold payment, membership, sub-user and vehicle records, and each
 * sub-user carries its own list of assigned vehicles. None of the classes declares methods of its
 * own, and none holds shared state.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key, not the Kotlin name, drives the mapping. testUser, hasParkingReminders and
 * parkingWalletDisplay land in isTestUser, hasReminders and parkingWalletCredit. Renaming a
 * property is harmless, but editing a SerializedName string stops that field from being filled.
 */
data class MigrationInfoResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("addressCity") val addressCity: String?,
    @SerializedName("addressNumber") val addressNumber: String?,
    @SerializedName("addressZipCode") val addressZipCode: String?,
    @SerializedName("clientType") val clientType: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("emailAddress") val emailAddress: String?,
    @SerializedName("migrationStatus") val migrationStatus: String?,
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("oneTimeToken") val oneTimeToken: String?,
    @SerializedName("oneTimeTokenExpiryDate") val oneTimeTokenExpiryDate: String?,
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfo?,
    @SerializedName("userMigrationReferenceId") val userMigrationReferenceId: String?,
    @SerializedName("userTexts") val userTexts: String?,
    @SerializedName("vehicles") val vehicles: List<Vehicle>?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("companyVatNumber") val companyVatNumber: String?,
    @SerializedName("companyRegistrationNumber") val companyRegistrationNumber: String?,
    @SerializedName("termUrl") val termUrl: String?,
    @SerializedName("privacyUrl") val privacyUrl: String?,
    @SerializedName("isMainUser") val isMainUser: Boolean?,
    @SerializedName("hasSubUsers") val hasSubUsers: Boolean?,
    @SerializedName("testUser") val isTestUser: Boolean?,
    @SerializedName("membership") val membership: MembershipInfo?,
    @SerializedName("subUsers") val subUsers: List<SubUser>?,
    @SerializedName("hasGarageTokens") val hasGarageTokens: Boolean?,
    @SerializedName("hasParkingReminders") val hasReminders: Boolean?,
    @SerializedName("parkingWalletDisplay") val parkingWalletCredit: String?,
) {
    // These fields are typed non-null, yet Gson sets fields by reflection. A null or absent key
    // can therefore still leave null in title, price or description despite the declared type.
    data class MembershipInfo(
        @SerializedName("title") val title: String,
        @SerializedName("price") val price: String,
        @SerializedName("description") val description: String,
    )
    // Like MembershipInfo, all four strings are typed non-null but depend on the server sending
    // each key.
    data class PaymentInfo(
        @SerializedName("cardInfo") val cardInfo: String,
        @SerializedName("cardNumber") val cardNumber: String,
        @SerializedName("cardType") val cardType: String,
        @SerializedName("paymentType") val paymentType: String,
    )

    // Each sub-user repeats a subset of the main account's contact fields, all nullable, plus its
    // own migration reference id and the vehicles assigned to it.
    data class SubUser(
        @SerializedName("assignedVehicles") val assignedVehicles: List<AssignedVehicle>?,
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("emailAddress") val emailAddress: String?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("mobileNumber") val mobileNumber: String?,
        @SerializedName("userMembership") val userMembership: String?,
        @SerializedName("userMigrationReferenceId") val userMigrationReferenceId: String?
    ) {
        /**
         * Uses the same keys as Vehicle, but every field here is nullable, so converting between
         * the two needs explicit null handling.
         */
        data class AssignedVehicle(
            @SerializedName("countryCode") val countryCode: String?,
            @SerializedName("licensePlate") val licensePlate: String?,
            @SerializedName("licensePlateAlias") val licensePlateAlias: String?,
            @SerializedName("licensePlateRecognition") val licensePlateRecognition: Boolean?,
            @SerializedName("vehicleId") val vehicleId: Int?
        )
    }

    // Only licensePlateAlias may be null here. vehicleId and licensePlateRecognition compile to
    // primitives, so a missing key leaves them at 0 or false instead of null.
    data class Vehicle(
        @SerializedName("countryCode") val countryCode: String,
        @SerializedName("licensePlate") val licensePlate: String,
        @SerializedName("licensePlateAlias") val licensePlateAlias: String?,
        @SerializedName("licensePlateRecognition") val licensePlateRecognition: Boolean,
        @SerializedName("vehicleId") val vehicleId: Int,
    )
}
