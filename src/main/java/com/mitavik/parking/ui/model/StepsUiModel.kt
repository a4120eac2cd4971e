/*
 * Groups a title label with an ordered list of step labels.
 */
package com.mitavik.parking.ui.model

import com.mitavik.core.presentation.utils.LabelText

data class StepsUiModel(
    val title: LabelText,
    val steps: List<LabelText>
)
