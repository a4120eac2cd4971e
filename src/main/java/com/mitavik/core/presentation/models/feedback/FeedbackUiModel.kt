package com.mitavik.core.presentation.models.feedback

import androidx.annotation.StringRes
import java.util.UUID

class FeedbackUiModel (
    @StringRes
    val titleResourceId: Int,
    @StringRes
    val descriptionResourceId: Int?,
    val questions: ArrayList<QuestionUiModel>,
    _answers: MutableMap<UUID, AnswerUiModel>
) {
    /**
     * This is null until something assigns it, so readers must handle the unset case.
     */
    var answers: Map<UUID, AnswerUiModel>? = null
}
