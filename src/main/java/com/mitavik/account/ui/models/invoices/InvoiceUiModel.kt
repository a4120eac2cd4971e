/*
 * Converts a domain Invoice into display fields and formats its creation date for the invoice
 * screens. fromDomain maps the status, supplies fallbacks for missing values and takes the color
 * from the mapped status. formatDate renders the stored date in either a full or a month-and-year
 * form.
 */
package com.mitavik.account.ui.models.invoices

import android.content.Context
import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.models.account.InvoiceStatus
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class InvoiceUiModel(
    val invoiceId: String,
    val price: String,
    val statusDescription: String,
    val statusColor: Int,
    val invoiceStatusUiModel: InvoiceStatusUiModel,
    val date: Date?
) {
    /**
     * When true, formatting is delegated to formatDateByType with DATE_WITHOUT_DAY_OF_WEEK. When
     * false, the date becomes an abbreviated month and four-digit year in the device locale, and a
     * null date yields an empty string.
     */
    fun formatDate(ctx: Context, showFullDate: Boolean) = when (showFullDate) {
        true -> formatDateByType(DateFormatType.DATE_WITHOUT_DAY_OF_WEEK, date, null, ctx)

        false -> date
            ?.let { orFalse ->
                SimpleDateFormat("MMM yyyy", Locale.getDefault())
                    .format(orFalse)
            } ?: ""
    }

    companion object {
        fun fromDomain(domainModel: Invoice): InvoiceUiModel {
            // A one-to-one, exhaustive mapping, so a new InvoiceStatus constant must be added
            // here.
            val invoiceStatus = when (domainModel.status) {
                InvoiceStatus.SUCCESSFUL -> InvoiceStatusUiModel.SUCCESSFUL
                InvoiceStatus.REJECTED -> InvoiceStatusUiModel.REJECTED
                InvoiceStatus.IN_PROCESS -> InvoiceStatusUiModel.IN_PROCESS
                InvoiceStatus.NEW -> InvoiceStatusUiModel.NEW
                InvoiceStatus.UNKNOWN -> InvoiceStatusUiModel.UNKNOWN
            }

            // A null invoiceId becomes "0", and a missing statusDescription falls back to the raw
            // status value. statusColor is read from the mapped status, so the color always
            // matches invoiceStatusUiModel.
            return InvoiceUiModel(
                invoiceId = domainModel.invoiceId ?: "0",
                price = domainModel.amountFormatted,
                statusDescription = domainModel.statusDescription ?: domainModel.status.value,
                statusColor = invoiceStatus.styleResource,
                invoiceStatusUiModel = invoiceStatus,
                date = domainModel.createDate
            )
        }
    }
}
