package com.mitavik.account.ui.pendingPayments.overdueInvoices

import com.mitavik.account.ui.models.invoices.InvoiceUiModel

/**
 * Row types of the overdue invoices list; each subclass is one kind of row.
 */
sealed class OverdueInvoiceUIModel {
    /** Allaren section header */
    object AllarenHeader : OverdueInvoiceUIModel()

    /** A single invoice row */
    data class Item(
        val model: InvoiceUiModel,
    ) : OverdueInvoiceUIModel()

    /** Payment button with its label and payment type */
    data class ButtonInfo(
        val text: String,
        val type: PaymentType
    ) : OverdueInvoiceUIModel()

    /** IBAN and account holder info **/
    data class IbanInfo(
        val iban: String,
        val holder: String,
        val infoText: String?,
    ) : OverdueInvoiceUIModel()

    /**
     * Closing row holding an already formatted amount.
     */
    data class Footer(
        val amount: String
    ) : OverdueInvoiceUIModel()

    /**
     * Which payment route a ButtonInfo triggers.
     */
    enum class PaymentType {
        IDEAL,
        ALLAREN
    }

}
