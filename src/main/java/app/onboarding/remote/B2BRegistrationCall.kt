/*
 * Sends a business dual-link registration request when invoked, built from the stored refresh
 * token, account address data and country. It returns the resulting token, tied to linkedAccountId
 * and wrapped in Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkB2BRegistrationRequest

class B2BRegistrationCall (
    val refreshToken: String,
    val clientType: ClientType,
    val accountData: AccountAddressData,
    val country: CountryConfiguration,
    val dataSource: OnBoardingRemoteDataSource,
    val token: String,
    val linkedAccountId: Long
    ): () -> Any {

    /**
     * companyName and kvkNumber must be set, because a null in either throws NullPointerException
     * before any request is sent. clientType.value goes out both as the culture code and inside
     * the body. The country's ISO code serves as both the geography area and the address country.
     * A missing response body also throws.
     */
    override fun invoke(): Any {
        return Resource.success(dataSource.service.dualLinkB2BRegistration(
            cultureCode = clientType.value,
            geographyAreaCode = country.iso3166CountryCode,
            authorization = token,
            requestBody = DualLinkB2BRegistrationRequest(
                refreshToken = refreshToken,
                clientType = clientType.value,
                companyName = accountData.companyName!!,
                kvkNumber = accountData.kvkNumber!!,
                address = DualLinkB2BRegistrationRequest.Address(
                    postalCode = accountData.address.postalCode,
                    countryCode = country.iso3166CountryCode,
                    city = accountData.address.city,
                    street = accountData.address.street,
                    houseNumber = accountData.address.houseNumber
                )
            )
        ).execute().body()!!.toToken(linkedAccountId))
    }
}
