/*
 * Holds the display data for one bank row, including whether that bank is currently selected.
 */
package com.mitavik.account.ui.pendingPayments.selectBank

import androidx.annotation.DrawableRes
import com.mitavik.core.domain.models.banks.BankCode

data class BankSelectionUIModel(
    val code: BankCode,
    val name: String,
    @DrawableRes val logo: Int?,
    val webUrl: String?,
    val isSelected: Boolean
)
