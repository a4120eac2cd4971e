/*
 * Remote identity types, each bound to its JSON string through @SerializedName, such as "TankCard"
 * to TANK_CARD.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * UNKNOWN has no annotation, so only the exact string "UNKNOWN" matches it.
 */
enum class IdentityTypeResponse {
    @SerializedName("Rfid")
    RFID,

    @SerializedName("Token")
    TOKEN,

    @SerializedName("Card")
    CARD,

    @SerializedName("TankCard")
    TANK_CARD,

    @SerializedName("VisaCard")
    VISA_CARD,

    @SerializedName("OVChip")
    OVCHIP,

    @SerializedName("Sticker")
    STICKER,

    @SerializedName("CityPass")
    CITY_PASS,

    UNKNOWN
}
