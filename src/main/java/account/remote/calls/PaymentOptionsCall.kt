/*
 * Fetches either the payment options or a PayPal client token for one payment method id, selected
 * by mode, and wraps the mapped result in Resource.success.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.payments.datasources.remote.models.responses.toPaymentOptions

class PaymentOptionsCall(
    private val dataSource: AccountRemoteDataSource,
    private val paymentMethodId: Int,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val options = dataSource.api.getPaymentOptions(paymentMethodId).execute().body()!!.toPaymentOptions()
                return Resource.success(options)
            }
            else -> {
                val token = dataSource.api.getPayPalClientToken(paymentMethodId).execute().body()!!.token
                return Resource.success(PayPalToken(token ?: ""))
            }
        }
    }
}
