/*
 * Submits the marketing consent choice synchronously and returns the accepted flag from the first
 * talveBex entry of the response.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.requests.MarketingCommunicationConsentRequest

class MarketingConsentCall(
    private val dataSource: AccountRemoteDataSource,
    private val consent: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        val mappedRequest = MarketingCommunicationConsentRequest(consent)
        val response = dataSource.api.updateMarketingCommunicationConsent(mappedRequest).execute()
        // Yields null when talveBex is null or empty; a missing body throws instead.
        val accepted = response.body()!!.talveBex?.firstOrNull()?.accepted
        return Resource.success(accepted)
    }
}
