/*
 * Represents a feedback answer as free text, several choice ids, one choice id, or an integer star
 * rating.
 */
package com.mitavik.core.presentation.models.feedback

import java.util.UUID

sealed class AnswerUiModel {
    data class OpenEnded(val value: String) : AnswerUiModel()

    data class MultiSelectMultipleChoice(val choiceIds: List<UUID>) : AnswerUiModel()

    data class SingleSelectMultipleChoice(val choiceId: UUID) : AnswerUiModel()

    data class StarRating(val value: Int) : AnswerUiModel()
}
