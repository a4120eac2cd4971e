/*
 * Carries the start button's label, visibility and enabled state, plus the footer text.
 */
package com.mitavik.parking.ui.pdp.component.disabled

import com.mitavik.core.presentation.utils.LabelText

internal data class DorreVioButtonUiModel(
    val label: LabelText,
    val isButtonVisible: Boolean,
    val isButtonEnabled: Boolean,
    val isLabelVisible: Boolean,
    val footerText: LabelText,
)
