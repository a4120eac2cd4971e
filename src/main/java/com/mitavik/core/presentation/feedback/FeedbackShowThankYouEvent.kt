/*
 * Sealed event whose single case carries the specs for the thank-you screen.
 */
package com.mitavik.core.presentation.feedback

import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs

sealed class FeedbackShowThankYouEvent {

    data class ShowThankYou(val feedbackThankYouSpecs: FeedbackThankYouSpecs) :
        FeedbackShowThankYouEvent()
}
