/*
 * Performs one of seven argument-free account queries, picked by mode when invoked, and returns
 * the mapped result in Resource.success. Each branch calls execute synchronously and converts the
 * response body into a domain model. Most branches assert a non-null body with !!, so an empty or
 * error response throws to the caller instead of producing a failure Resource.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.MarketingCommunicationConsent
import com.mitavik.core.domain.models.paymentmethod.CreditCard
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.models.paymentmethod.DirectDebit
import com.mitavik.core.domain.models.paymentmethod.PayPal
import com.mitavik.core.domain.models.paymentmethod.PaymentMethods
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toReminder
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toUserProfile
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toPaymentOptions

class AccountQueryCall(
    private val dataSource: AccountRemoteDataSource,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val session = dataSource.api.getCreditCardRegistrationUrl().execute().body()!!
                return Resource.success(CreditCardSession(session.url))
            }
            1 -> {
                val identify = dataSource.api.getIdentify().execute().body()!!.toIdentify()
                return Resource.success(identify)
            }
            2 -> {
                // Unlike the other branches, this one tolerates a missing body: a null body yields
                // Resource.success(null).
                val profile = dataSource.api.getUserProfile().execute().body()?.toUserProfile()
                return Resource.success(profile)
            }
            3 -> {
                // The body is read and discarded; only the completed request matters here.
                dataSource.api.finalizeAllarenPaymentMethod().execute().body()
                return Resource.success(Unit)
            }
            4 -> {
                val identify = dataSource.api.getIdentify().execute().body()!!
                val consent = identify.marketingConsent
                val marketingConsent = MarketingCommunicationConsent(
                    consent?.title,
                    consent?.subTitle,
                    consent?.consent == true
                )
                return Resource.success(marketingConsent)
            }
            5 -> {
                // Throws if either the body or its options list is null; an empty options list
                // gives an empty result.
                val list = dataSource.api.getParkingReminders().execute().body()
                    ?.options!!
                    .map { it.toReminder() }
                return Resource.success(list)
            }
            else -> {
                val identify = dataSource.api.getPaymentMethods().execute().body()!!
                val cards = identify.cards?.map {
                    // Missing text fields become empty strings, while expiry month and year pass
                    // through unchanged; a null cards list stays null rather than becoming empty.
                    CreditCard(it.cardBrand ?: "", it.last4Digits ?: "", it.expiryMonth, it.expiryYear, it.cardStatus ?: "")
                }
                val debit = identify.directDebit
                val directDebit = debit?.let {
                    DirectDebit(it.accountHolder ?: "", it.iban ?: "", it.countryCode ?: "")
                }
                val paypalEmail = identify.payPal
                val payPal = paypalEmail?.let { PayPal(it.email ?: "") }
                val methods = PaymentMethods(cards, directDebit, payPal, identify.paymentOptions.toPaymentOptions())
                return Resource.success(methods)
            }
        }
    }
}
