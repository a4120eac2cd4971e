package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.onboarding.domain.model.SupportedIdentification

/**
 * Data class with the identifications supported by a supplier.
 * @property supplierId
 * @property identifications
 */
data class SupportedIdentificationsResponse(
    @SerializedName("supplierId")
    var supplierId: Int,
    @SerializedName(value = "identifications")
    var identifications: List<SupportedIdentificationResponse>
) {
    /**
     * Only TOKEN and STICKER identifications count as extra services.
     */
    companion object {
        // Create a list of supported identities to filter from the response
        private val supportedExtraServices = listOf(
            IdentityTypeResponse.TOKEN,
            IdentityTypeResponse.STICKER
        )
    }

    /**
     * Extra service identifications.
     */
    internal fun getExtraServiceIdentifications(): ArrayList<SupportedIdentification> {
        // Keeps server order and drops every other identity type, so an empty or unmatched list
        // yields an empty ArrayList.
        return arrayListOf<SupportedIdentification>().apply {
            identifications.forEach {
                if (supportedExtraServices.indexOf(it.identityType) >= 0) {
                    this.add(it.toSupportedIdentification())
                }
            }
        }
    }
}
