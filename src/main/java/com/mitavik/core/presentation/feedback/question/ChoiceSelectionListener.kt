package com.mitavik.core.presentation.feedback.question

import com.mitavik.core.presentation.models.feedback.QuestionUiModel

/**
 * Receives the whole question model on each radio click, not only the clicked choice.
 */
interface ChoiceSelectionListener {
    /**
     * Provides the callback when an option of a question is selected.
     * @param choice UI model of the question
     */
    fun onChoiceSelected(choice: QuestionUiModel.SingleSelectMultipleChoice)
}
