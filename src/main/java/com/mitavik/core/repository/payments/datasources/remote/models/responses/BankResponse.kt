/*
 * Holds one bank's code and display name, which Gson parses from bankCode and bankName.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("bankCode")
    val bankCode: String,
    @SerializedName("bankName")
    val bankName: String
)
