/*
 * Dispatches one of three requests by mode, each taking the same pair of strings, and returns the
 * result in Resource.success. What firstValue and secondValue mean depends on the branch:
 * arguments to the info lookup, the fields of a PayPalRequest, or arguments to
 * getIdentifyWithAuthentication. Every branch except the PayPal update asserts a non-null body.
 */
package account.remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.renvovio.RenvoVioInfo
import com.mitavik.core.domain.models.renvovio.RenvoVioTrialDetails
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toFee
import com.mitavik.core.repository.account.datasources.remote.account.models.responses.toIdentify
import com.mitavik.core.repository.payments.datasources.remote.models.requests.PayPalRequest

class RenvoVioCall(
    private val mode: Int,
    private val dataSource: AccountRemoteDataSource,
    private val firstValue: String,
    private val secondValue: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val details = dataSource.api.getRenvoVioInfo(firstValue, secondValue).execute().body()!!
                val currentCount = details.currentVehicleCount
                val startDate = details.formattedStartDate
                val firstBillingDate = details.formattedFirstBillingDate
                val trialDetails = details.trialDetails
                // Trial details are built only when the response carries them; otherwise the info
                // holds null.
                val switchTrial = trialDetails?.let {
                    RenvoVioTrialDetails(it.formattedTrialEndDate)
                }
                // A null fee list stays null rather than becoming empty.
                val feeList = details.feeList?.map { it.toFee() }
                val info = RenvoVioInfo(currentCount, startDate, firstBillingDate, switchTrial, feeList)
                return Resource.success(info)
            }
            1 -> {
                // firstValue and secondValue are passed to PayPalRequest in that order, and the
                // body is discarded.
                dataSource.api.updatePayPalPaymentMethod(PayPalRequest(firstValue, secondValue)).execute().body()
                return Resource.success(Unit)
            }
            else -> {
                val identify = dataSource.api.getIdentifyWithAuthentication(firstValue, secondValue).execute().body()!!.toIdentify()
                return Resource.success(identify)
            }
        }
    }
}
