package com.mitavik.core.domain.models.parking

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.repository.configuration.Brand

enum class SupplierType(
    val code: Int,
    val value: String
) {
    MITAVIK_NL(20, "mitavik_nl"),
    MITAVIK_UK(1, "mitavik_uk"),
    MITAVIK_BE(202, "mitavik_be"),
    QUAVEMEX(349, "quavemex"),
    PARKLINE(206, "parkline"),
    STADSPAS(61, "stadspas"),
    UNKNOWN(0, "Unknown");

    companion object {
        /**
         * MITAVIK resolves by country, and a null or unlisted configuration falls back to
         * MITAVIK_NL. Every brand maps to a supplier, so UNKNOWN is never returned here.
         */
        fun fromBrand(brand: Brand, configuration: CountryConfiguration?): SupplierType {
            return when (brand) {
                Brand.MITAVIK -> when (configuration) {
                    CountryConfiguration.NL -> MITAVIK_NL
                    CountryConfiguration.BE -> MITAVIK_BE
                    CountryConfiguration.UK -> MITAVIK_UK
                    else -> MITAVIK_NL
                }

                Brand.PARK_LINE -> PARKLINE
                Brand.STADSPARKEREN -> STADSPAS
                Brand.QUAVEMEX -> QUAVEMEX
            }
        }
    }
}
