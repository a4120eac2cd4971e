/*
 * Classifies a mobile number as valid, possibly invalid, or of the wrong length. The raw length is
 * checked first. The number is then normalized with the country code. If its prefix is known, it
 * is matched against the known specs; otherwise it is matched against a generic international
 * pattern.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.mobileNumber.MobileNumberSpecs
import com.mitavik.core.domain.models.mobileNumber.hasKnownCountryPrefix
import com.mitavik.core.domain.models.mobileNumber.normalizeNumber
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import java.util.regex.Pattern

class MobileNumberValidator {

    companion object {

        private const val NATIONAL_NUMBER_MIN_LENGTH = 9
        private const val NATIONAL_NUMBER_MAX_LENGTH = 16

        /**
         * Matches the whole string only: a plus sign followed by 9 to 16 digits, e.g.
         * "+4512345678".
         */
        private val GENERIC_MOBILE_NUMBER = Pattern.compile("(\\+\\d{$NATIONAL_NUMBER_MIN_LENGTH,$NATIONAL_NUMBER_MAX_LENGTH})")

        fun validateMobileNumber(rawFullNumber: String?, countryPhoneCode: String?): MobileNumberValidationStatus {
            val networkPhoneNumberLengthRange = NATIONAL_NUMBER_MIN_LENGTH..NATIONAL_NUMBER_MAX_LENGTH
            // A null raw number fails this check and is reported as a length error. The range
            // applies to the raw input, not to the normalized number.
            if (rawFullNumber?.length in networkPhoneNumberLengthRange) {
                val number = if (rawFullNumber != null && countryPhoneCode != null) {
                    normalizeNumber(rawFullNumber, countryPhoneCode)
                } else {
                    ""
                }

                // A number with a known prefix is judged only by the specs and never falls through
                // to the generic pattern.
                if (hasKnownCountryPrefix(number)) {
                    return MobileNumberSpecs.values().find {
                        it.matches(number)
                    }?.let {
                        MobileNumberValidationStatus.VALID
                    } ?: MobileNumberValidationStatus.MAYBE_INVALID
                }

                return if (GENERIC_MOBILE_NUMBER.matcher(number).matches()) {
                    MobileNumberValidationStatus.VALID
                } else {
                    MobileNumberValidationStatus.MAYBE_INVALID
                }
            } else {
                return MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
            }
        }
    }
}
