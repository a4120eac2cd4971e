/*
 * Pairs each reset password client type with a label string and converts it, one to one, into the
 * core ClientType.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.account.ClientType

enum class ResetPasswordClientType(val value: String) {
    PRIVATE("Private"),
    BUSINESS("Business");

    fun toClientType() =
        when (this) {
            PRIVATE -> ClientType.PRIVATE
            BUSINESS -> ClientType.BUSINESS
        }

    companion object
}
