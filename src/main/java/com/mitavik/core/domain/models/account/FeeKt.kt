/*
 * Finds the first fee whose name matches a package fee type, ignoring case, and yields its
 * formatted amount unless free.
 */
package com.mitavik.core.domain.models.account

fun List<Fee>?.findFeeByType(fee: PackageFeeType): Fee? {
    return this?.find {
        it.name.equals(fee.type, ignoreCase = true)
    }
}

fun List<Fee>.getFormattedAmountByType(feeType: PackageFeeType): String? {
    return this.findFeeByType(feeType)?.getFormattedAmountIfPaid()
}
