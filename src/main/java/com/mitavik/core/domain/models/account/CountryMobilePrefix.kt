/*
 * Country with its mobile prefix; an empty name makes getFirstLetterUpperCase throw.
 */
package com.mitavik.core.domain.models.account

data class CountryMobilePrefix(
    val key: String,
    val name: String,
    val prefix: String
) {
    fun getFirstLetterUpperCase(): String {
        return name.slice(0..0).uppercase()
    }
}
