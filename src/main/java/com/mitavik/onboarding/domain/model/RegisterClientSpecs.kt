/*
 * Bundles the data a client registration needs, including an optional earlier token and client id.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.authorization.Token

data class RegisterClientSpecs(
    val accountDetailsData: AccountDetailsData,
    val password: String,
    val countryConfiguration: CountryConfiguration,
    val membershipType: MembershipType?,
    val membershipGroupType: String?,
    val uiCultureName: String,
    val oldToken: Token?,
    val clientId: Long?
) {
    companion object {

        /**
         * Behaves like copy() with oldToken and clientId set to null. Every other field, including
         * the password, carries over unchanged.
         */
        fun copyWithoutTokenAndClientId(
            registerClientSpecs: RegisterClientSpecs
        ): RegisterClientSpecs {
            return registerClientSpecs.copy(
                oldToken = null,
                clientId = null
            )
        }
    }
}
