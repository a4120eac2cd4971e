/*
 * Immutable value holding one LabelText, the button title, for the RenvoVio bottom sheet.
 */
package com.mitavik.account.ui.renvovio.models

import com.mitavik.core.presentation.utils.LabelText

data class RenvoVioBottomSheetUiModel(
    val buttonTitle: LabelText
)
