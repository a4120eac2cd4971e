/*
 * Holds an amount with its VAT and fee details, both as numbers and as preformatted strings; every
 * field is nullable.
 */
package com.mitavik.core.domain.models.account

data class Cost(
    val amount : Float?,
    val formattedAmount : String?,
    val amountIsExVat : Boolean?,
    val vatAmount : Float?,
    val formattedVatAmount : String?,
    val vatPercentage : Float?,
    val formattedVatPercentage : String?,
    val name : String?,
    val currencySymbol : String?,
    val feeTypeId : Int?,
    val feePercentage : Float?,
    val formattedFeePercentage : String?
) {
    /**
     * Builds a Cost with all twelve fields null, so it can be created without any arguments.
     */
    constructor() : this(
        amount = null,
        formattedAmount = null,
        amountIsExVat = null,
        vatAmount = null,
        formattedVatAmount = null,
        vatPercentage = null,
        formattedVatPercentage = null,
        name = null,
        currencySymbol = null,
        feeTypeId = null,
        feePercentage = null,
        formattedFeePercentage = null
    )
}
