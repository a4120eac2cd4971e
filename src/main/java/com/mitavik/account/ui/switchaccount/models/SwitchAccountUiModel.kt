/*
 * Bundles the screen's title, an optional description with its own display flag, the button label
 * and icon, cancelability and the AccountUiModel rows.
 */
package com.mitavik.account.ui.switchaccount.models

import com.mitavik.core.presentation.utils.LabelText

data class SwitchAccountUiModel(
    val title: LabelText,
    val description: LabelText?,
    val isDescriptionDisplayed: Boolean,
    val buttonText: LabelText,
    val buttonIcon: Int,
    val accounts: List<AccountUiModel>,
    val isCancelable: Boolean,
)
