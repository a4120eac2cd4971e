/*
 * Runs one of three payment-related calls chosen by op, all sharing the client type, country code
 * and token. 0 finalises the payment method, 1 lists reminder options and any other value opens a
 * credit card session.
 */
package app.onboarding.remote

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.authorization.Token
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toReminder
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource

class PaymentRemoteCall(
    val dataSource: OnBoardingRemoteDataSource,
    val clientType: ClientType?,
    val country: CountryConfiguration,
    val token: Token?,
    val op: Int
) : () -> Any {

    override fun invoke(): Any {
        when(op) {
            0 -> {
                // The body is read but discarded, so the result is Resource.success(Unit) whatever
                // the body holds.
                dataSource.service.finalizePaymentMethod(clientType?.value, country.iso3166CountryCode, token?.token).execute().body()
                return Resource.success(Unit)
            }
            1 -> {
                val info = dataSource.service.getReminders(clientType?.value, country.iso3166CountryCode, token?.token).execute()
                // A missing body or null reminderOptions throws NullPointerException; otherwise
                // each option is mapped with toReminder.
                return Resource.success(info.body()?.reminderOptions!!.map { it.toReminder() })
            }
            else -> {
                val session = dataSource.service.getCreditCardSession(clientType?.value, country.iso3166CountryCode, token?.token).execute().body()!!
                // Only the session URL is kept in the returned CreditCardSession, and a missing
                // body throws before this point.
                return Resource.success(CreditCardSession(url = session.url))
            }
        }
    }
}
