/*
 * Holds the payment options section of the response as read by Gson. It covers accepted card
 * types, per-country direct debit options and card options, and the direct debit entry mode. The
 * companion constant is the mode value that the domain mapping turns into ALLAREN.
 */
package com.mitavik.core.repository.payments.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults lists to empty, supplierId to 0, and flags and strings to null, so an
 * unset flag reads as null rather than false.
 */
data class PaymentOptionsResponse(
    @SerializedName("creditCardTypes")
    val creditCardTypes: List<String> = listOf(),

    @SerializedName("creditAndDebitCardsAccepted")
    val creditAndDebitCardsAccepted: Boolean? = null,

    @SerializedName("paypalAccepted")
    val paypalAccepted: Boolean? = null,

    @SerializedName("paymentMethodInvoice")
    val paymentMethodInvoice: Boolean? = null,

    @SerializedName("directDebitOptionList")
    val directDebitOptionList: List<DirectDebitOptionResponse> = listOf(),

    @SerializedName("directDebitAccepted")
    val directDebitAccepted: Boolean? = null,

    @SerializedName("clientType")
    val clientType: String? = null,

    @SerializedName("supplierId")
    val supplierId: Int = 0,

    @SerializedName("creditCardOptionList")
    val creditCardOptionList: List<CreditCardOptionResponse> = listOf(),

    @SerializedName("directDebitEntryMode")
    val directDebitEntryMode: String? = null,

    @SerializedName("allarenDirectDebitAgreementText")
    val allarenDirectDebitAgreementText: String? = null
) {
    /**
     * For example, mode "Allaren" with agreement text "Terms" maps to ALLAREN, while "Allaren"
     * with null text maps to OTHER.
     */
    companion object {
        /**
         * Matched exactly and case-sensitively against directDebitEntryMode, so "allaren" maps to
         * OTHER.
         */
        const val AllarenValue: String = "Allaren"
    }
}
