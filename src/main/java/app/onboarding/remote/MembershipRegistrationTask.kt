/*
 * Registers the chosen membership type for a client in a country. The client type, token and
 * membership type are sent as nullable values, and the membership number goes into the request
 * body. Success is returned only after the body comes back non-null; otherwise requireNotNull
 * throws IllegalArgumentException.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.onboarding.domain.model.Membership
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import com.mitavik.onboarding.repository.datasource.remote.models.requests.MembershipRequest

class MembershipRegistrationTask(
    private val remoteDataSource: OnBoardingRemoteDataSource,
    private val clientType: ClientType?,
    private val country: CountryConfiguration,
    private val token: Token?,
    private val membership: Membership,
    private val membershipNumber: String?,
) : () -> Resource<Unit> {
    override fun invoke(): Resource<Unit> {
        // The body is checked only for presence and then dropped; none of its content is read.
        requireNotNull(
            remoteDataSource.api.registerMembership(
                clientType?.value,
                country.iso3166CountryCode,
                token?.token,
                MembershipRequest(membership.membershipType?.type, membershipNumber)
            ).execute().body()
        )
        return Resource.success(data = Unit)
    }
}
