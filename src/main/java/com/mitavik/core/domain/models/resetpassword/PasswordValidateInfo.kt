/*
 * Records which password rules are met, with every flag starting false.
 */
package com.mitavik.core.domain.models.resetpassword

data class PasswordValidateInfo(
    val isCorrectLength: Boolean = false,
    val includeUpperCase: Boolean = false,
    val includeLowerCase: Boolean = false,
    val includeNumberAndSpecialChar: Boolean = false,
) {
    /**
     * True only when all four flags hold, so a default instance is invalid.
     */
    fun isValid(): Boolean = isCorrectLength &&
        includeUpperCase &&
        includeLowerCase &&
        includeNumberAndSpecialChar
}
