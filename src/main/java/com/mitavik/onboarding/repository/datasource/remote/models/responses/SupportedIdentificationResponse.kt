/*
 * Holds one identification option that Gson decodes from a supplier response, and turns it into
 * the domain SupportedIdentification. The mapper maps each response enum constant to the domain
 * constant of the same name. It converts the cost through its own mapper when present and copies
 * the membership option type as is.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.IdentificationStatus
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.onboarding.domain.model.SupportedIdentification

/**
 * Data class that has all required attributes to map to [SupportedIdentification].
 */
data class SupportedIdentificationResponse(
    @SerializedName("cost")
    var cost: IdentificationCostResponse? = null,
    @SerializedName("identificationStatus")
    var identificationStatus: IdentificationStatusResponse? = null,
    @SerializedName(value = "identityType")
    var identityType: IdentityTypeResponse,
    @SerializedName(value = "membershipOptionType")
    var membershipOptionType: String? = null
) {
    /**
     * Mapper to convert SupportedIdentificationResponse to SupportedIdentification
     * @return SupportedIdentification instance.
     */
    fun toSupportedIdentification(): SupportedIdentification {
        // The last argument is passed by position as a constant false, because the response has no
        // field that supplies it.
        return SupportedIdentification(
            identityType = when (identityType) {
                // This when is used as an expression with no else branch, so it must cover every
                // IdentityTypeResponse constant, and a new constant will not compile until it is
                // mapped here.
                IdentityTypeResponse.RFID -> IdentityType.RFID
                IdentityTypeResponse.TOKEN -> IdentityType.TOKEN
                IdentityTypeResponse.CARD -> IdentityType.CARD
                IdentityTypeResponse.VISA_CARD -> IdentityType.VISA_CARD
                IdentityTypeResponse.TANK_CARD -> IdentityType.TANK_CARD
                IdentityTypeResponse.OVCHIP -> IdentityType.OVCHIP
                IdentityTypeResponse.STICKER -> IdentityType.STICKER
                IdentityTypeResponse.CITY_PASS -> IdentityType.CITY_PASS
                IdentityTypeResponse.UNKNOWN -> IdentityType.UNKNOWN
            },
            identificationStatus = when (identificationStatus) {
                // A missing status stays null rather than becoming UNKNOWN: a payload without
                // identificationStatus yields null here, while the UNKNOWN response constant
                // yields the domain UNKNOWN.
                IdentificationStatusResponse.NOT_FOUND -> IdentificationStatus.NOT_FOUND
                IdentificationStatusResponse.PENDING_APPROVAL -> IdentificationStatus.PENDING_APPROVAL
                IdentificationStatusResponse.ATTACHED -> IdentificationStatus.ATTACHED
                IdentificationStatusResponse.UNATTACHED -> IdentificationStatus.UNATTACHED
                IdentificationStatusResponse.UNKNOWN -> IdentificationStatus.UNKNOWN
                null -> null
            },
            cost = cost?.toIdentificationCost(),
            membershipOptionType = membershipOptionType,
            false
        )
    }
}
