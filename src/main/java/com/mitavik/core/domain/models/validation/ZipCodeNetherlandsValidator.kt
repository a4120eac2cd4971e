/*
 * Checks a Dutch postcode: four digits not starting with zero, then two letters, with spaces
 * ignored.
 */
package com.mitavik.core.domain.models.validation

class ZipCodeNetherlandsValidator {

    companion object {
        const val NL_ZIP_CODE_CHARACTERS = 6
        const val REGEX_NL_ZIPCODE = "[1-9][0-9]{3}[a-zA-Z]{2}$"

        @JvmStatic
        fun isValidZipCode(zipCode: String): Boolean {
            // Only plain spaces are dropped, so "1234 AB" becomes "1234AB" and passes.
            val amendedZipCode = zipCode
                .replace(" ", "")
            return amendedZipCode.length == NL_ZIP_CODE_CHARACTERS
                    && amendedZipCode.matches(Regex(REGEX_NL_ZIPCODE))
        }
    }
}
