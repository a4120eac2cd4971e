/*
 * Wraps the bank list with its session URL, bank selection web URL and skip options; toBanks uses
 * sessionUrl as the base of each bank's web link.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

data class BanksResponse(
    @SerializedName("banks")
    val banks: List<BankResponse>,
    @SerializedName("source")
    val source: String,
    @SerializedName("sessionUrl")
    val sessionUrl: String,
    @SerializedName("bankSelectionWebUrl")
    val bankSelectionWebUrl: String,
    @SerializedName("canSkip")
    val canSkip: Boolean,
    @SerializedName("skipMessage")
    val skipMessage: String
)
