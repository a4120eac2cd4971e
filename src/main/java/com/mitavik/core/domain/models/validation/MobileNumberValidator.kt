/*
 * Sorts a raw mobile number plus a country code into one of three statuses. Length and country
 * code are checked first. The number is then normalized and tested against the per-country specs
 * when its prefix is known, or against a generic international pattern otherwise.
 */
package com.mitavik.core.domain.models.validation

import com.mitavik.core.domain.models.mobileNumber.MobileNumberSpecs
import com.mitavik.core.domain.models.mobileNumber.hasKnownCountryPrefix
import com.mitavik.core.domain.models.mobileNumber.normalizeNumber
import java.util.regex.Pattern

class MobileNumberValidator {
    companion object {
        /**
         * Plus sign followed by 9 to 16 digits; matches() requires the whole string to fit.
         */
        private val GENERIC_MOBILE_NUMBER = Pattern.compile("(\\+\\d{9,16})")
        private const val NATIONAL_NUMBER_MIN_LENGTH = 6
        private const val NATIONAL_NUMBER_MAX_LENGTH = 16

        fun validateMobileNumber(
            mobileNumber: String,
            countryCode: String
        ): MobileNumberValidationStatus {

            // Raw lengths 6 through 16 pass. For example, a 5-character input or an empty
            // countryCode returns INVALID_NATIONAL_NUMBER_LENGTH before normalization.
            if (mobileNumber.length !in NATIONAL_NUMBER_MIN_LENGTH until NATIONAL_NUMBER_MAX_LENGTH + 1 || countryCode.isEmpty())
                return MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH

            val normalizedMobileNumber = normalizeNumber(mobileNumber, countryCode)
            // Known prefixes are checked against their specs, others against a generic international pattern
            return if (hasKnownCountryPrefix(normalizedMobileNumber))
                when {
                    MobileNumberSpecs.values().any { it.matches(normalizedMobileNumber) } -> MobileNumberValidationStatus.VALID
                    else -> MobileNumberValidationStatus.MAYBE_INVALID
                }
            else if (GENERIC_MOBILE_NUMBER.matcher(normalizedMobileNumber).matches()) {
                MobileNumberValidationStatus.VALID
            } else {
                MobileNumberValidationStatus.MAYBE_INVALID
            }
        }
    }
}
