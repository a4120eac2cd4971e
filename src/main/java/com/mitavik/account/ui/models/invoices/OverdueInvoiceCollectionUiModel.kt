package com.mitavik.account.ui.models.invoices

/**
 * Allaren data, the total and the IBAN details may each be null.
 */
data class OverdueInvoiceCollectionUiModel(
    val idealInvoiceList: List<InvoiceUiModel>,
    val allarenInvoiceData: AllarenInvoicesUiModel?,
    val totalOpenAmountFormatted: String?,
    val ibanInfo: IbanInfo?,
    val hasPaymentUrl: Boolean
) {
    data class IbanInfo(
        val iban: String,
        val holder: String,
        val infoText: String?,
    )
}
