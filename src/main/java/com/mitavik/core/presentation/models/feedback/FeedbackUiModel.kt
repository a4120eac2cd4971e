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
     * This starts with the given answers but may be set to null, so readers must handle the unset case.
     */
    var answers: Map<UUID, AnswerUiModel>? = _answers
}
