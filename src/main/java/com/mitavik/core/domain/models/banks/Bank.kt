/*
 * Pairs a bank code with a display name and optional web address, and maps that code to an
 * optional drawable icon. The class is open, so it can be subclassed.
 */
package com.mitavik.core.domain.models.banks

import androidx.annotation.DrawableRes
import com.mitavik.core.R

open class Bank(
    val code: BankCode,
    val name: String,
    val webUrl: String?
) {
    /**
     * The `when` expression must cover every `BankCode`, so a new constant will not compile until
     * it gets a branch here. `Undefined` yields null, so callers must handle a missing icon.
     */
    @DrawableRes
    fun getIconRes(): Int? {
        return when (code) {
            BankCode.ABN -> R.drawable.ic_bank_abn
            BankCode.ASN -> R.drawable.ic_bank_asn
            BankCode.BUNQ -> R.drawable.ic_bank_bunq
            BankCode.ING -> R.drawable.ic_bank_ing
            BankCode.KNAB -> R.drawable.ic_bank_knab
            BankCode.MONEYOU -> R.drawable.ic_bank_moneyou
            BankCode.RABO -> R.drawable.ic_bank_rabo
            BankCode.REGIO -> R.drawable.ic_bank_regio
            BankCode.SNS -> R.drawable.ic_bank_sns
            BankCode.VAN_LAUSCHOT -> R.drawable.ic_bank_van_lauschot
            BankCode.TRIODOS -> R.drawable.ic_bank_triodos
            BankCode.HANDELSBANKEN -> R.drawable.ic_bank_handelsbanken
            BankCode.Undefined -> null
        }
    }
}
