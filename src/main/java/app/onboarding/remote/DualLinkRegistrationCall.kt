/*
 * Sends a dual-link registration whose body carries only the refresh token, and returns the
 * response converted to a token linked to linkedAccountId, wrapped in Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.DualLinkRegistrationRequest

class DualLinkRegistrationCall(
    val refreshToken: String,
    val dataSource: OnBoardingRemoteDataSource,
    val clientType: ClientType?,
    val country: CountryConfiguration,
    val token: String,
    val linkedAccountId: Long
) : () -> Any {

    /**
     * A null clientType sends a null client type, and a missing response body throws
     * NullPointerException.
     */
    override fun invoke(): Any {
        return Resource.success(dataSource.service.dualLinkRegistration(
            clientType = clientType?.value,
            countryCode = country.iso3166CountryCode,
            authorization = token,
            requestBody = DualLinkRegistrationRequest(refreshToken = refreshToken)
        ).execute().body()!!.toToken(linkedAccountId))
    }
}
