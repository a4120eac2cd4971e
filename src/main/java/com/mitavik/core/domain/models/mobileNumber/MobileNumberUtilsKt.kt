/*
 * Formats phone numbers into international form: stripLeadingZeros removes leading '0' characters,
 * toInternationalNumber ensures a leading '+', and the combine, join and normalize helpers build
 * on these two. hasKnownCountryPrefix checks a code against the MobileNumberSpecs prefixes.
 */
@file:JvmName("MobileNumberUtilsKt")

package com.mitavik.core.domain.models.mobileNumber

private const val INTERNATIONAL_NUMBER_PREFIX = "+"
private const val NON_BREAKING_SPACE = "\u00A0"

/**
 * Null gives "+"; "0031" gives "+31"; "+31" is returned unchanged.
 */
fun toInternationalNumber(mobileNumber: String?): String =
    if (mobileNumber != null && mobileNumber.startsWith("+")) mobileNumber
    else "$INTERNATIONAL_NUMBER_PREFIX${stripLeadingZeros(mobileNumber)}"

fun combineNumbers(countryCode: String?, nationalNumber: String?) =
    "${toInternationalNumber(countryCode)}${stripLeadingZeros(nationalNumber)}"

fun joinWithNonBreakingSpace(countryCode: String?, phoneNumber: String?): String =
    toInternationalNumber(countryCode) + NON_BREAKING_SPACE + stripLeadingZeros(phoneNumber)

fun hasKnownCountryPrefix(countryCode: String): Boolean =
    MobileNumberSpecs.values().any { countryCode.startsWith(it.countryPrefix) }

/**
 * Return a parseable representation of the number, keeping a leading plus or otherwise
 * prefixing the country code and dropping leading zeros.
 * Strips spaces and dashes.
 */
fun normalizeNumber(number: String, countryCode: String): String {
    var trimmed = number.trim { it <= ' ' }
    val builder = StringBuilder()
    var startIndex: Int

    // A number already starting with '+' keeps its own code, and the loop starts at index 1 so the
    // sign isn't copied twice. Otherwise countryCode is prefixed, so "06 12-34" with "31" gives
    // "+3161234".
    if (trimmed.startsWith(INTERNATIONAL_NUMBER_PREFIX)) {
        builder.append(INTERNATIONAL_NUMBER_PREFIX)
        startIndex = 1
    } else {
        trimmed = stripLeadingZeros(trimmed)
        builder.append(toInternationalNumber(countryCode))
        startIndex = 0
    }

    for (index in startIndex until trimmed.length) {
        val charAt = trimmed[index]
        if (!Character.isSpaceChar(charAt) && charAt != '-') {
            builder.append(charAt)
        }
    }

    return builder.toString()
}

fun stripLeadingZeros(phoneNumber: String?): String {
    // Null gives an empty string, and so does an input made only of zeros.
    if (phoneNumber == null) return ""
    var lastNotZeroIndex = 0
    while (lastNotZeroIndex < phoneNumber.length && phoneNumber[lastNotZeroIndex] == '0')
        lastNotZeroIndex++
    return phoneNumber.substring(lastNotZeroIndex)
}
