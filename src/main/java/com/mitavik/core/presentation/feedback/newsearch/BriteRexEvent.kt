/*
 * Lists the three events the new-search feedback screen reacts to: show the questions, enable the
 * submit button, and show the thank-you content.
 */
package com.mitavik.core.presentation.feedback.newsearch

import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs
import com.mitavik.core.presentation.models.feedback.FeedbackUiModel

/**
 * Events for the new-search feedback screen.
 */
sealed class BriteRexEvent {
    data class ShowFeedback(val feedbackUiModel: FeedbackUiModel) : BriteRexEvent()
    /**
     * Has no payload; it only switches the submit button on.
     */
    object EnableSubmit : BriteRexEvent()
    data class ShowFeedbackThankYou(val thankYouSpecs: FeedbackThankYouSpecs) :
        BriteRexEvent()
}
