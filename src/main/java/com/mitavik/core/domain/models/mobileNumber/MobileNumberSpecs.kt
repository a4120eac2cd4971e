package com.mitavik.core.domain.models.mobileNumber

import java.util.regex.Pattern

/**
 * Mobile number specifications of the supported countries: the international prefix and the
 * pattern that a full international mobile number of the country matches, e.g. "+31612345678".
 */
enum class MobileNumberSpecs(val countryPrefix: String, private val pattern: Pattern) {
    NETHERLANDS("+31", Pattern.compile("\\+316\\d{8}")),
    AUSTRIA("+43", Pattern.compile("\\+436\\d{8,12}")),
    BELGIUM("+32", Pattern.compile("\\+324\\d{8}")),
    FRANCE("+33", Pattern.compile("\\+33[67]\\d{8}")),
    GERMANY("+49", Pattern.compile("\\+491[5-7]\\d{8,9}")),
    IRELAND("+353", Pattern.compile("\\+3538[3-9]\\d{7}")),
    SPAIN("+34", Pattern.compile("\\+34[67]\\d{8}")),
    UK("+44", Pattern.compile("\\+447\\d{9}")),
    ITALY("+39", Pattern.compile("\\+393\\d{8,9}")),
    SWITZERLAND("+41", Pattern.compile("\\+417[5-9]\\d{7}"));

    fun matches(mobileNumber: String): Boolean = pattern.matcher(mobileNumber).matches()
}
