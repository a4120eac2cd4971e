/*
 * Pairs a choice's UUID with the string resource id of its label.
 */
package com.mitavik.core.presentation.models.feedback

import androidx.annotation.StringRes
import java.util.UUID

data class ChoiceUiModel(
    val choiceId: UUID,
    @StringRes val labelResourceId: Int
)
