package com.mitavik.core.domain.models.mobileNumber

/**
 * Data class containing a country's phone prefix and flag drawable reference.
 *
 * @property countryPrefix           the country's phone prefix
 * @property flagDrawableResId       e.g. R.drawable.flag_nl
 */
data class MobileCountryPrefix(
    private val countryPrefix: String,
    private val flagDrawableResId: Int
)
