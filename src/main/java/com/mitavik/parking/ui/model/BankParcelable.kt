/*
 * Carries bank data across Android parcel boundaries as plain strings. toBank rebuilds the domain
 * Bank, turning the stored code label back into a BankCode.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.banks.BankCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankParcelable(
    val code: String,
    val name: String,
    val webUrl: String?,
) : Parcelable {

    fun toBank() = Bank(
        code = BankCode.fromLabel(code),
        name = name,
        webUrl = webUrl,
    )

    companion object
}
