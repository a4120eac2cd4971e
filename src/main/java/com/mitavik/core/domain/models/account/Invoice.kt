/*
 * Holds one invoice's id, status, amount, document link and creation date, with value equality and
 * a derived file name. getFileName builds the name from the id alone. equals and hashCode cover
 * all seven constructor fields in the same order, including the private amount. Every field may be
 * null except status and amountFormatted.
 */
package com.mitavik.core.domain.models.account

import java.util.Date

/**
 * Class encapsulating invoice entity.
 */
class Invoice(
    val invoiceId: String?,
    val status: InvoiceStatus,
    val statusDescription: String?,
    private val amount: Float?,
    val documentUrl: String?,
    val createDate: Date?,
    val amountFormatted: String
) {
    companion object {
        private const val FILENAME_PREFIX = "invoice"
        private const val FILENAME_POSTFIX = ".pdf"
        private const val CACHE_EXPIRY = 24 * 60 * 60 * 1000L // 24 Hours
    }

    /**
     * Example: the id "123" gives "invoice123.pdf". A null id is interpolated as the text "null",
     * which gives "invoicenull.pdf".
     */
    fun getFileName() = "$FILENAME_PREFIX$invoiceId$FILENAME_POSTFIX"

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Invoice)
            return false
        if (this.invoiceId != other.invoiceId)
            return false
        if (this.status != other.status)
            return false
        if (this.statusDescription != other.statusDescription)
            return false
        if (this.amount != other.amount)
            return false
        if (this.documentUrl != other.documentUrl)
            return false
        if (this.createDate != other.createDate)
            return false
        if (this.amountFormatted != other.amountFormatted)
            return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable field resolves to Kotlin's Any?.hashCode, which returns 0 for
        // null, so a missing id, description, amount, url or date doesn't throw.
        var result = invoiceId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusDescription.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + documentUrl.hashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + amountFormatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "Invoice(" +
            "invoiceId=$invoiceId, " +
            "status=$status, " +
            "statusDescription=$statusDescription, " +
            "amount=$amount, " +
            "documentUrl=$documentUrl, " +
            "createDate=$createDate, " +
            "amountFormatted=$amountFormatted" +
            ")"
    }
}
