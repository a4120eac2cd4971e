/*
 * Turns a single-select choice into an EnableSubmit event, so the fragment enables the submit
 * button.
 */
package com.mitavik.core.presentation.feedback.newsearch

import com.mitavik.core.presentation.feedback.question.ChoiceSelectionListener
import com.mitavik.core.presentation.models.feedback.QuestionUiModel

internal class NewSearchChoiceSelectionListener(private val fragment: BriteRexFragment): ChoiceSelectionListener {
    override fun onChoiceSelected(question: QuestionUiModel.SingleSelectMultipleChoice) {
        // The event is set on the view model's events directly, so the fragment's observer handles
        // it.
        fragment.getViewModel().events.value = BriteRexEvent.EnableSubmit
    }
}
