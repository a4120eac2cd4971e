/*
 * Holds three flags that say whether wallet, PayPal or telecom provider payment is accepted. Each
 * flag stays null when the response leaves it out, and null is not the same as false.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParkingPaymentOptionsResponse(

    @SerializedName("walletAccepted")
    @Expose
    val walletAccepted: Boolean? = null,
    @SerializedName("paypalAccepted")
    @Expose
    val paypalAccepted: Boolean? = null,
    @SerializedName("telecomProviderAccepted")
    @Expose
    val telecomProviderAccepted: Boolean? = null
)
