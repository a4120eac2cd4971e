/*
 * Performs one blocking remote request or view-model action, with opcode picking the branch and
 * key serving as that call's numeric argument. target carries whichever collaborator the branch
 * needs and is cast on entry, so opcode and target type must be chosen together. invoke returns
 * Any?, leaving callers to cast the result for the opcode they passed.
 */
package remote.calls

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.models.vehicle.VehiclePricing
import com.mitavik.core.domain.models.vehicle.VehiclePricingBillingProfile
import com.mitavik.core.domain.models.vehicle.VehiclePricingFee

/**
 * Runs one remote call, chosen by [opcode], for the item at [key]:
 * 0 = vehicle pricing, 1 = invoice download or open, 2 = PayPal token,
 * anything else = telco enrichment.
 */
class RemoteFetchTask(
    @JvmField val key: Int,
    @JvmField val opcode: Int,
    @JvmField val target: Any?
) : () -> Any? {

    /**
     * Each opcode value matches exactly one arm, so arm order does not matter; any value other
     * than 0, 1 or 2, negatives included, falls to the telco arm.
     */
    override fun invoke(): Any? = when (opcode) {
        0 -> {
            // A target of another type throws ClassCastException here, before any request is sent.
            val source = target as com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
            // Retrofit's execute blocks the calling thread, and body() is null for an unsuccessful
            // response, so the !! turns a failed call into a NullPointerException thrown out of
            // invoke instead of a Resource.
            val remoteBillingPrice = source.api.getVehiclePricing(key).execute().body()!!.let {
                // Address fields use safe calls, so a profile without an address yields null for
                // all five, while name and mobile are copied as they are.
                VehiclePricing(
                    billingProfile = VehiclePricingBillingProfile(
                        firstName = it.billingProfile.firstName,
                        lastName = it.billingProfile.lastName,
                        mobile = it.billingProfile.mobile,
                        addressLine1 = it.billingProfile.address?.addressLine1,
                        addressNumber = it.billingProfile.address?.addressNumber,
                        zipCode = it.billingProfile.address?.zipCode,
                        city = it.billingProfile.address?.city,
                        country = it.billingProfile.address?.country,
                    ),
                    currentVehicleCount = it.currentVehicleCount,
                    maxVehicles = it.maxVehicles,
                    feeList = it.feeList
                        .filter { fee -> fee.formattedAmount != null && fee.name != null }
                        .map { fee: com.mitavik.core.repository.account.datasources.remote.account.models.responses.FeeResponse ->
                            VehiclePricingFee(
                                // Non-breaking spaces keep the amount on one line
                                formattedAmount = fee.formattedAmount?.replace(" ", "\u00A0") ?: "",
                                name = fee.name ?: "",
                                amount = fee.amount
                            )
                        },
                    maxTemporaryVehicleLifetime = it.maxTemporaryVehicleLifetime
                )
            }
            Resource.success(remoteBillingPrice)
        }
        2 -> {
            val source = target as com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
            // A null token becomes an empty string, but a null body still throws through the !!.
            val data = source.api.getPayPalClientToken(key).execute().body()!!.let {
                PayPalToken(it.token ?: "")
            }
            Resource.success(data)
        }
        1 -> {
            (target as com.mitavik.account.ui.invoices.InvoicesViewModel).apply {
                // key is used as a position in invoices, not as an id.
                downloadOrOpenInvoice(invoices[key])
            }

            // This arm yields Unit rather than a Resource.
            Unit
        }
        else -> {
            val source = target as com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
            // Without !! here, a null body gives success with a null url rather than an exception.
            val data = source.parkingApi.getTelcoEnrichment(key).execute().body()
            Resource.success(data?.url)
        }
    }
}
