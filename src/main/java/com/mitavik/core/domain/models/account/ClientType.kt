package com.mitavik.core.domain.models.account

/**
 * The kind of customer an account belongs to; value is the name the backend uses.
 */
enum class ClientType(val value: String) {
    PRIVATE("Private"),
    BUSINESS("Business"),
    INSTANT_USE("InstantUse"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matches value, not the constant name, ignoring case; null or unknown input returns null.
         */
        fun fromValue(value: String?): ClientType? =
            entries.firstOrNull { it.value.equals(other = value, ignoreCase = true) }

        /**
         * Same match as [fromValue], for the membership responses' client type.
         */
        fun fromType(type: String?): ClientType? = fromValue(type)
    }
}
