/*
 * Runs one of three token-authorised calls chosen by op: 0 logs out, 1 fetches the basic identity
 * and any other value fetches the full identity. Each result is wrapped in Resource.success.
 */
package app.onboarding.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.onboarding.domain.model.Identify
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource

class IdentifyCall(
    val dataSource: OnBoardingRemoteDataSource,
    val token: Token?,
    val op: Int
) : () -> Any {

    override fun invoke(): Any {
        when(op) {
            0 -> {
                // The logout response body is never read, so any response that execute() returns
                // counts as success.
                dataSource.service.logout(token?.token).execute()
                return Resource.success(Unit)
            }
            1 -> {
                val identify = dataSource.service.identify(token?.token).execute().body()!!
                // Only identifier, type and status are copied into Identify, and a missing body
                // throws NullPointerException.
                return Resource.success(Identify(identify.identifier, identify.type, identify.status))
            }
            else -> {
                val identifyFull = dataSource.service.identifyFull(token?.token).execute().body()!!
                return Resource.success(identifyFull.toIdentify())
            }
        }
    }
}
