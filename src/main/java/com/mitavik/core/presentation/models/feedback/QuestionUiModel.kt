/*
 * Describes feedback questions for display as a sealed pair of kinds. Each is keyed by a UUID, has
 * a string-resource label, and has a mutable field that holds the answer once given.
 */
package com.mitavik.core.presentation.models.feedback

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.UUID

sealed class QuestionUiModel {
    /**
     * Image and hint default to 0, not null.
     */
    data class OpenEnded(
        val questionId: UUID,
        @StringRes val labelResourceId: Int,
        @DrawableRes val imageResourceId: Int = 0,
        @StringRes val hintResourceId: Int = 0,
        var feedbackComment: AnswerUiModel.OpenEnded? = null,
    ) : QuestionUiModel()

    data class SingleSelectMultipleChoice(
        val questionId: UUID,
        @StringRes val labelResourceId: Int,
        @DrawableRes val imageResourceId: Int? = null,
        val choices: List<ChoiceUiModel>,
        var selectedChoice: AnswerUiModel.SingleSelectMultipleChoice? = null,
    ) : QuestionUiModel()
}
