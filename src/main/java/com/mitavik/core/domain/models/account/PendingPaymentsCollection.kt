package com.mitavik.core.domain.models.account

import com.mitavik.core.domain.models.banks.Bank

data class PendingPaymentsCollection(
    val invoices: List<Invoice>,
    val allarenInvoicesData: AllarenInvoicesData?,
    val banks: List<Bank>,
    val sessionUrl: String?,
    val totalOpenAmountFormatted: String?,
    val ibanInfo: IbanInfo?
) {

    fun hasNoPendingPayments(): Boolean {
        // A null allarenInvoicesData, or a null invoices list inside it, counts as empty. Any
        // non-null ibanInfo always counts as pending.
        return invoices.isEmpty() && (allarenInvoicesData?.invoices?.isEmpty() != false) && ibanInfo == null
    }

    data class IbanInfo(
        val iban: String,
        val holder: String,
        val infoText: String?
    )
}
