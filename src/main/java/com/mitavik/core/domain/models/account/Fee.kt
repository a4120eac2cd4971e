/*
 * Models one account fee as a set of nullable raw and preformatted strings plus two optional
 * values, and lets it pass through Android parcels as a Parcelable. Whether a fee is free rests on
 * an exact string comparison of amount against a fixed literal. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same null-flag scheme, since the
 * parcel holds no field names. equals, hashCode and toString cover all twelve constructor
 * properties, so two fees built from the same values compare equal.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Compared as a string, not a number, so an amount of "0", "0.0" or null does not count as free
 * and is treated as paid.
 */
private const val FEE_AMOUNT_FREE = "0.00"

class Fee(
    val amount: String? = null,
    val isAmountIsExVat: Boolean? = null,
    val vatAmount: String? = null,
    val vatPercentage: String? = null,
    val name: String? = null,
    val currencySymbol: String? = null,
    val formattedAmount: String? = null,
    val formattedVatAmount: String? = null,
    val formattedVatPercentage: String? = null,
    val feeTypeId: Int? = null,
    val feePercentage: String? = null,
    val formattedFeePercentage: String? = null
) : Parcelable {

    /**
     * Function to get a formatted amount in case the [Fee] price is not '0' (meaning [FEE_AMOUNT_FREE]).
     * @return [formattedAmount] property if the Fee is paid ([amount] != [FEE_AMOUNT_FREE]) or
     * null otherwise.
     */
    fun getFormattedAmountIfPaid(): String? {
        return if (amount != FEE_AMOUNT_FREE) formattedAmount else null
    }

    /**
     * Check if current [Fee] is free, determined by [amount] being set to [FEE_AMOUNT_FREE]
     * @return true if [amount] equals [FEE_AMOUNT_FREE] or false otherwise.
     */
    fun isFree(): Boolean {
        return amount == FEE_AMOUNT_FREE
    }

    /**
     * Writes fields in constructor order; the nullable Boolean and Int get a leading presence
     * flag, 0 for null or 1 followed by the value, while strings rely on writeString carrying null
     * itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        if (isAmountIsExVat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false is written as 1 then 0, true as 1 then 1, and null as a single 0.
            parcel.writeInt(if (this.isAmountIsExVat == true) 1 else 0)
        }
        parcel.writeString(vatAmount)
        parcel.writeString(vatPercentage)
        parcel.writeString(name)
        parcel.writeString(currencySymbol)
        parcel.writeString(formattedAmount)
        parcel.writeString(formattedVatAmount)
        parcel.writeString(formattedVatPercentage)
        // feeTypeId uses the same presence-flag scheme; after the null check the smart cast lets
        // writeInt take it directly.
        if (feeTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feeTypeId)
        }
        parcel.writeString(feePercentage)
        parcel.writeString(formattedFeePercentage)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Combines all twelve fields in declaration order with the 31 multiplier and 0 for null,
        // matching equals; a Fee with every field null hashes to 0.
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (isAmountIsExVat?.hashCode() ?: 0)
        result = 31 * result + (vatAmount?.hashCode() ?: 0)
        result = 31 * result + (vatPercentage?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (formattedAmount?.hashCode() ?: 0)
        result = 31 * result + (formattedVatAmount?.hashCode() ?: 0)
        result = 31 * result + (formattedVatPercentage?.hashCode() ?: 0)
        result = 31 * result + (feeTypeId?.hashCode() ?: 0)
        result = 31 * result + (feePercentage?.hashCode() ?: 0)
        result = 31 * result + (formattedFeePercentage?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field equality over the same twelve properties that hashCode uses; strings compare
     * by content, so amounts "0.00" and "0.0" are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Fee) {
            return false
        }

        if (amount != other.amount) {
            return false
        }
        if (isAmountIsExVat != other.isAmountIsExVat) {
            return false
        }
        if (vatAmount != other.vatAmount) {
            return false
        }
        if (vatPercentage != other.vatPercentage) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (currencySymbol != other.currencySymbol) {
            return false
        }
        if (formattedAmount != other.formattedAmount) {
            return false
        }
        if (formattedVatAmount != other.formattedVatAmount) {
            return false
        }
        if (formattedVatPercentage != other.formattedVatPercentage) {
            return false
        }
        if (feeTypeId != other.feeTypeId) {
            return false
        }
        if (feePercentage != other.feePercentage) {
            return false
        }
        if (formattedFeePercentage != other.formattedFeePercentage) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return ("Fee(" +
            "amount=$amount, " +
            "isAmountIsExVat=$isAmountIsExVat, " +
            "vatAmount=$vatAmount, " +
            "vatPercentage=$vatPercentage, " +
            "name=$name, " +
            "currencySymbol=$currencySymbol, " +
            "formattedAmount=$formattedAmount, " +
            "formattedVatAmount=$formattedVatAmount, " +
            "formattedVatPercentage=$formattedVatPercentage, " +
            "feeTypeId=$feeTypeId, " +
            "feePercentage=$feePercentage, " +
            "formattedFeePercentage=$formattedFeePercentage" +
            ")")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Fee> {
            override fun createFromParcel(parcel: Parcel): Fee {
                // Reads in exactly the write order; the second readInt for a flagged field runs
                // only when the presence flag is non-zero, so a null consumes one int and a value
                // consumes two.
                return Fee(
                    amount = parcel.readString(),
                    isAmountIsExVat = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    vatAmount = parcel.readString(),
                    vatPercentage = parcel.readString(),
                    name = parcel.readString(),
                    currencySymbol = parcel.readString(),
                    formattedAmount = parcel.readString(),
                    formattedVatAmount = parcel.readString(),
                    formattedVatPercentage = parcel.readString(),
                    feeTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    feePercentage = parcel.readString(),
                    formattedFeePercentage = parcel.readString()
                )
            }

            // Used by the framework to size arrays of parcelled fees; every slot starts as null.
            override fun newArray(size: Int): Array<Fee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
