/*
 * One account row for SwitchAccountAdapter: the nullable ids identify it when diffing, and the top
 * and bottom flags set its background and divider.
 */
package com.mitavik.account.ui.switchaccount.models

import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.utils.LabelText

data class AccountUiModel(
    val clientId: Long?,
    val userId: Long?,
    val name: String,
    val isActive: Boolean,
    val type: LabelText,
    val countryUiModel: CountryUiModel,
    val isBottomItem: Boolean,
    val isTopItem: Boolean,
    val isLoading: Boolean,
)
