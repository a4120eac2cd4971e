/*
 * Pairs each identity type with a numeric code and a text value. fromValue finds the constant
 * whose text matches exactly. A fixed list marks only TOKEN and STICKER as supported.
 */
package com.mitavik.core.domain.models.account

/**
 * Class encapsulating IdentityType.
 */
enum class IdentityType(val code: Int, val value: String) {
    TOKEN(8, "Token"),
    STICKER(7, "Sticker"),
    VISA_CARD(6, "VisaCard"),
    TANK_CARD(5, "TankCard"),
    CARD(4, "Card"),
    RFID(3, "Rfid"),
    OVCHIP(2, "OVChip"),
    CITY_PASS(1, "CityPass"),
    UNKNOWN(0, "Unknown");

    companion object {
        /**
         * Uses a linear, case-sensitive search. Null or unmatched text, such as "rfid" instead of
         * "Rfid", returns UNKNOWN.
         */
        fun fromValue(value: String?): IdentityType {
            IdentityType.values().forEach {
                if (it.value == value) return it
            }
            return UNKNOWN
        }

        val supportedIdentityTypes = listOf(TOKEN, STICKER)
    }
}
