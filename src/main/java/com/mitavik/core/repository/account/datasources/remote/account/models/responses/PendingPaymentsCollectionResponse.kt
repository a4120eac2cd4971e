package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.SerializedName
import com.mitavik.core.domain.models.account.PendingPaymentsCollection
import com.mitavik.core.domain.models.account.AllarenInvoicesData
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.banks.BankCode
import com.mitavik.core.repository.payments.datasources.remote.models.responses.BankResponse

data class PendingPaymentsCollectionResponse(

    @SerializedName("banks")
    private val banks: List<BankResponse>?,

    @SerializedName("invoices")
    private val invoices: List<InvoiceResponse>?,

    @SerializedName("allaren")
    private val allarenInvoices: AllarenOutstandingInvoicesResponse?,

    @SerializedName("paymentUrl")
    private val sessionUrl: String?,

    @SerializedName("totalInvoiceAmount")
    private val totalAmount: String?,

    @SerializedName("totalInvoiceAmountFormatted")
    private val totalAmountFormatted: String?,

    @SerializedName("totalInvoiceOpenAmount")
    private val totalOpenAmount: String?,

    @SerializedName("totalInvoiceAmountOpenFormatted")
    private val totalOpenAmountFormatted: String?,

    @SerializedName("holderName")
    private val holderName: String?,

    @SerializedName("iban")
    private val ibanNumber: String?,

    @SerializedName("paymentInfo")
    private val paymentInfoText: String?,
) {

    /**
     * A missing invoices key yields an empty list, while a missing Allaren block yields null
     * rather than empty data.
     */
    fun toDomain(): PendingPaymentsCollection {
        val invoicesResult = invoices?.map { it.toInvoice() } ?: emptyList()
        val allarenDomain = allarenInvoices?.let {
            AllarenInvoicesData(
                invoices = it.invoices.toAllarenInvoices(),
                paymentUrl = it.paymentUrl,
                amountFormatted = it.amountFormatted.orEmpty()
            )
        }
        // Bank links need the session URL, so without it the list is empty even if banks were
        // sent. Example: sessionUrl S and code ABC give S&selectedBank=ABC, which expects S to
        // already hold a query part.
        val banksResult = if (sessionUrl == null) emptyList<Bank>() else banks?.map {
            Bank(
                code = BankCode.fromLabel(it.bankCode),
                name = it.bankName,
                webUrl = "$sessionUrl&selectedBank=${it.bankCode}"
            )
        } ?: emptyList()
        // Blank values count as absent; paymentInfoText may still be null.
        val iban = if (!ibanNumber.isNullOrBlank() && !holderName.isNullOrBlank()) {
            PendingPaymentsCollection.IbanInfo(ibanNumber, holderName, paymentInfoText)
        } else null

        return PendingPaymentsCollection(
            invoices = invoicesResult,
            allarenInvoicesData = allarenDomain,
            banks = banksResult,
            sessionUrl = sessionUrl,
            totalOpenAmountFormatted = totalOpenAmountFormatted,
            ibanInfo = iban
        )
    }

    companion object
}
