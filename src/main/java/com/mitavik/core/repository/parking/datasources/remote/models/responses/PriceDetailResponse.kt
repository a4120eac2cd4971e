/*
 * Holds a full price summary read from JSON, with each field bound to its key by @SerializedName.
 * The fields cover parking price, service fee, reservation, text-message and instant-usage fees,
 * VAT figures, discounts, totals and billing details. Every field is a private nullable val
 * initialised to null, and no field is public. The class therefore exposes its data only through
 * equals, hashCode and toString, which each walk the same 26 fields in declaration order.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no constructor parameters and no setters, so the fields keep their null initialisers
 * unless deserialization writes into them. A key missing from the JSON leaves its field null.
 */
class PriceDetailResponse {
    /**
     * Amounts and percentages are Float, so a JSON number is held at Float precision of about
     * seven significant digits. Equality and hashing below work on those rounded values.
     */
    @SerializedName("parkingPrice")
    @Expose
    private val parkingPrice: Float? = null

    @SerializedName("parkingVat")
    @Expose
    private val parkingVat: Float? = null

    @SerializedName("parkingVatPercentage")
    @Expose
    private val parkingVatPercentage: Float? = null

    @SerializedName("serviceFee")
    @Expose
    private val serviceFee: Float? = null

    @SerializedName("serviceFeeVat")
    @Expose
    private val serviceFeeVat: Float? = null

    @SerializedName("serviceFeeVatPercentage")
    @Expose
    private val serviceFeeVatPercentage: Float? = null

    /**
     * showVat is a nullable Boolean, so absent, true and false are three distinct states for
     * equals.
     */
    @SerializedName("showVat")
    @Expose
    private val showVat: Boolean? = null

    /**
     * paidMinutes is the only whole-number field; every other numeric field is Float.
     */
    @SerializedName("paidMinutes")
    @Expose
    private val paidMinutes: Int? = null

    @SerializedName("totalPrice")
    @Expose
    private val totalPrice: Float? = null

    @SerializedName("parkingDiscount")
    @Expose
    private val parkingDiscount: Float? = null

    @SerializedName("serviceFeeDiscount")
    @Expose
    private val serviceFeeDiscount: Float? = null

    /**
     * formattedTotalPrice is a ready-made string kept alongside the numeric totalPrice, and
     * nothing in this class checks that the two agree.
     */
    @SerializedName("formattedTotalPrice")
    @Expose
    private val formattedTotalPrice: String? = null

    @SerializedName("totalPriceExVatAmount")
    @Expose
    private val totalPriceExVatAmount: Float? = null

    @SerializedName("totalPriceVat")
    @Expose
    private val totalPriceVat: Float? = null

    @SerializedName("totalVat")
    @Expose
    private val totalVat: Float? = null

    @SerializedName("parkingPriceExVatAmount")
    @Expose
    private val parkingPriceExVatAmount: Float? = null

    @SerializedName("serviceFeeExVatAmount")
    @Expose
    private val serviceFeeExVatAmount: Float? = null

    @SerializedName("billingType")
    @Expose
    private val billingType: String? = null

    /**
     * Typed as List<String>?, so an absent key (null) and an empty array are distinct values, and
     * equals and hashCode keep them apart.
     */
    @SerializedName("appliedDiscounts")
    @Expose
    private val appliedDiscounts: List<String>? = null

    @SerializedName("currencySymbol")
    @Expose
    private val currencySymbol: String? = null

    @SerializedName("paymentDetails")
    @Expose
    private val paymentDetails: String? = null

    @SerializedName("reservationFee")
    @Expose
    private val reservationFee: Float? = null

    @SerializedName("reservationCancelationFee")
    @Expose
    private val reservationCancelationFee: Float? = null

    @SerializedName("reservationOverstayFee")
    @Expose
    private val reservationOverstayFee: Float? = null

    @SerializedName("textMessageFee")
    @Expose
    private val textMessageFee: Float? = null

    /**
     * This is the last field, and equals, hashCode and toString each end with it, so a new field
     * should be appended to all three.
     */
    @SerializedName("instantUsageFee")
    @Expose
    private val instantUsageFee: Float? = null

    /**
     * Compares all 26 fields in declaration order and returns false at the first mismatch. A field
     * that is null on one side but set on the other counts as a mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceDetailResponse) return false

        if (parkingPrice != other.parkingPrice) return false
        if (parkingVat != other.parkingVat) return false
        if (parkingVatPercentage != other.parkingVatPercentage) return false
        if (serviceFee != other.serviceFee) return false
        if (serviceFeeVat != other.serviceFeeVat) return false
        if (serviceFeeVatPercentage != other.serviceFeeVatPercentage) return false
        if (showVat != other.showVat) return false
        if (paidMinutes != other.paidMinutes) return false
        if (totalPrice != other.totalPrice) return false
        if (parkingDiscount != other.parkingDiscount) return false
        if (serviceFeeDiscount != other.serviceFeeDiscount) return false
        if (formattedTotalPrice != other.formattedTotalPrice) return false
        if (totalPriceExVatAmount != other.totalPriceExVatAmount) return false
        if (totalPriceVat != other.totalPriceVat) return false
        if (totalVat != other.totalVat) return false
        if (parkingPriceExVatAmount != other.parkingPriceExVatAmount) return false
        if (serviceFeeExVatAmount != other.serviceFeeExVatAmount) return false
        if (billingType != other.billingType) return false
        // List equality compares size and then each element in order, so ["a","b"] and ["b","a"]
        // are not equal.
        if (appliedDiscounts != other.appliedDiscounts) return false
        if (currencySymbol != other.currencySymbol) return false
        if (paymentDetails != other.paymentDetails) return false
        if (reservationFee != other.reservationFee) return false
        if (reservationCancelationFee != other.reservationCancelationFee) return false
        if (reservationOverstayFee != other.reservationOverstayFee) return false
        if (textMessageFee != other.textMessageFee) return false
        if (instantUsageFee != other.instantUsageFee) return false

        return true
    }

    /**
     * Uses the same 31-based fold in the same field order as equals, with each null adding 0. A
     * response with every key absent therefore hashes to exactly 0.
     */
    override fun hashCode(): Int {
        var result = parkingPrice?.hashCode() ?: 0
        result = 31 * result + (parkingVat?.hashCode() ?: 0)
        result = 31 * result + (parkingVatPercentage?.hashCode() ?: 0)
        result = 31 * result + (serviceFee?.hashCode() ?: 0)
        result = 31 * result + (serviceFeeVat?.hashCode() ?: 0)
        result = 31 * result + (serviceFeeVatPercentage?.hashCode() ?: 0)
        result = 31 * result + (showVat?.hashCode() ?: 0)
        result = 31 * result + (paidMinutes?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (parkingDiscount?.hashCode() ?: 0)
        result = 31 * result + (serviceFeeDiscount?.hashCode() ?: 0)
        result = 31 * result + (formattedTotalPrice?.hashCode() ?: 0)
        result = 31 * result + (totalPriceExVatAmount?.hashCode() ?: 0)
        result = 31 * result + (totalPriceVat?.hashCode() ?: 0)
        result = 31 * result + (totalVat?.hashCode() ?: 0)
        result = 31 * result + (parkingPriceExVatAmount?.hashCode() ?: 0)
        result = 31 * result + (serviceFeeExVatAmount?.hashCode() ?: 0)
        result = 31 * result + (billingType?.hashCode() ?: 0)
        // Under the List contract an empty list hashes to 1 while null adds 0, so empty and absent
        // appliedDiscounts give different hashes.
        result = 31 * result + (appliedDiscounts?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (paymentDetails?.hashCode() ?: 0)
        result = 31 * result + (reservationFee?.hashCode() ?: 0)
        result = 31 * result + (reservationCancelationFee?.hashCode() ?: 0)
        result = 31 * result + (reservationOverstayFee?.hashCode() ?: 0)
        result = 31 * result + (textMessageFee?.hashCode() ?: 0)
        result = 31 * result + (instantUsageFee?.hashCode() ?: 0)

        return result
    }

    /**
     * Built from string templates, so each null field appears as null and appliedDiscounts prints
     * in list form, for example [a, b].
     */
    override fun toString(): String {
        return "PriceDetailResponse(parkingPrice=$parkingPrice, parkingVat=$parkingVat, " +
                "parkingVatPercentage=$parkingVatPercentage, serviceFee=$serviceFee, " +
                "serviceFeeVat=$serviceFeeVat, serviceFeeVatPercentage=$serviceFeeVatPercentage, " +
                "showVat=$showVat, paidMinutes=$paidMinutes, totalPrice=$totalPrice, " +
                "parkingDiscount=$parkingDiscount, serviceFeeDiscount=$serviceFeeDiscount, " +
                "formattedTotalPrice=$formattedTotalPrice, totalPriceExVatAmount=$totalPriceExVatAmount, " +
                "totalPriceVat=$totalPriceVat, totalVat=$totalVat, " +
                "parkingPriceExVatAmount=$parkingPriceExVatAmount, " +
                "serviceFeeExVatAmount=$serviceFeeExVatAmount, billingType=$billingType, " +
                "appliedDiscounts=$appliedDiscounts, currencySymbol=$currencySymbol, " +
                "paymentDetails=$paymentDetails, reservationFee=$reservationFee, " +
                "reservationCancelationFee=$reservationCancelationFee, " +
                "reservationOverstayFee=$reservationOverstayFee, textMessageFee=$textMessageFee, " +
                "instantUsageFee=$instantUsageFee)"
    }
}
