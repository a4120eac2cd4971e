/*
 * Runs the four password extension checks from the validation package and returns each result as a
 * separate flag in PasswordValidateInfo rather than one combined verdict; it holds no state, so
 * one instance can check any number of passwords.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.resetpassword.PasswordValidateInfo
import com.mitavik.core.domain.models.validation.includesLowerCase
import com.mitavik.core.domain.models.validation.includesUpperCase
import com.mitavik.core.domain.models.validation.includesNumberAndSpecialChar
import com.mitavik.core.domain.models.validation.isCorrectLength

class CheckPasswordValidationUseCase {

    fun validatePassword(password: String): PasswordValidateInfo {
        return PasswordValidateInfo(
            includeLowerCase = password.includesLowerCase(),
            includeUpperCase = password.includesUpperCase(),
            includeNumberAndSpecialChar = password.includesNumberAndSpecialChar(),
            isCorrectLength = password.isCorrectLength()
        )
    }
}
