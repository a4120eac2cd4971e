/*
 * Models one line of a parking price breakdown as read from JSON, with each property tied to its
 * key by @SerializedName and marked @Expose. Five properties are publicly readable with private
 * setters: type, formattedAmount, visible, formattedTitle and decimalAmount. These are exactly
 * what toPriceDetailBreakdown copies into the domain model. The other nine fields are private and
 * appear only through equals, hashCode and toString, which all cover the same fourteen fields in
 * the same order.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three constructor arguments seed the only non-null String properties, and every other field
 * starts at null, false or 0.0. An instance built in code rather than parsed therefore carries
 * just these three values, with visible = false and decimalAmount = 0.0.
 */
class PriceDetailBreakdownResponse(
    type: String,
    formattedAmount: String,
    formattedTitle: String
) {
    /**
     * Kept as the raw server string; the conversion to PriceDetailBreakdownType is done in
     * toPriceDetailBreakdown.
     */
    @SerializedName("type")
    @Expose
    var type: String = type
        private set

    @SerializedName("title")
    @Expose
    private var title: String? = null

    @SerializedName("amountIsExVat")
    @Expose
    private var amountIsExVat: Boolean? = null

    @SerializedName("amount")
    @Expose
    private var amount: String? = null

    @SerializedName("formattedAmount")
    @Expose
    var formattedAmount: String = formattedAmount
        private set

    @SerializedName("vatAmount")
    @Expose
    private var vatAmount: String? = null

    @SerializedName("formattedVatAmount")
    @Expose
    private var formattedVatAmount: String? = null

    @SerializedName("vatPercentage")
    @Expose
    private var vatPercentage: String? = null

    @SerializedName("formattedVatPercentage")
    @Expose
    private var formattedVatPercentage: String? = null

    @SerializedName("visible")
    @Expose
    var visible: Boolean = false
        private set

    @SerializedName("displayFormat")
    @Expose
    private var displayFormat: String? = null

    @SerializedName("formattedTitle")
    @Expose
    var formattedTitle: String = formattedTitle
        private set

    @SerializedName("decimalAmount")
    @Expose
    var decimalAmount: Double = 0.0
        private set

    @SerializedName("decimalVatAmount")
    @Expose
    private var decimalVatAmount: Double? = null

    /**
     * Two lines are equal only if every nullable field is null on both sides or equal on both
     * sides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceDetailBreakdownResponse) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (amountIsExVat != other.amountIsExVat) return false
        if (amount != other.amount) return false
        if (formattedAmount != other.formattedAmount) return false
        if (vatAmount != other.vatAmount) return false
        if (formattedVatAmount != other.formattedVatAmount) return false
        if (vatPercentage != other.vatPercentage) return false
        if (formattedVatPercentage != other.formattedVatPercentage) return false
        if (visible != other.visible) return false
        if (displayFormat != other.displayFormat) return false
        if (formattedTitle != other.formattedTitle) return false
        // compareTo rather than != treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches how Double.hashCode below hashes those values.
        if (decimalAmount.compareTo(other.decimalAmount) != 0) return false
        if (decimalVatAmount != other.decimalVatAmount) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step, and a null field adds 0. A field
     * added to equals must also be added here, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (amountIsExVat?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + formattedAmount.hashCode()
        result = 31 * result + (vatAmount?.hashCode() ?: 0)
        result = 31 * result + (formattedVatAmount?.hashCode() ?: 0)
        result = 31 * result + (vatPercentage?.hashCode() ?: 0)
        result = 31 * result + (formattedVatPercentage?.hashCode() ?: 0)
        result = 31 * result + visible.hashCode()
        result = 31 * result + (displayFormat?.hashCode() ?: 0)
        result = 31 * result + formattedTitle.hashCode()
        result = 31 * result + decimalAmount.hashCode()
        result = 31 * result + (decimalVatAmount?.hashCode() ?: 0)

        return result
    }

    /**
     * Every field is listed, and an absent nullable field prints as null, for example title=null.
     */
    override fun toString(): String {
        return "PriceDetailBreakdownResponse(type=$type, title=$title, amountIsExVat=$amountIsExVat, " +
                "amount=$amount, formattedAmount=$formattedAmount, vatAmount=$vatAmount, " +
                "formattedVatAmount=$formattedVatAmount, vatPercentage=$vatPercentage, " +
                "formattedVatPercentage=$formattedVatPercentage, visible=$visible, " +
                "displayFormat=$displayFormat, formattedTitle=$formattedTitle, " +
                "decimalAmount=$decimalAmount, decimalVatAmount=$decimalVatAmount)"
    }
}
