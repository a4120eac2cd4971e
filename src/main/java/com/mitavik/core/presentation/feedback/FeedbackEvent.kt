/*
 * Sealed event whose single case asks to show a Feedback form.
 */
package com.mitavik.core.presentation.feedback

import com.mitavik.core.domain.models.feedback.Feedback

sealed class FeedbackEvent {

    data class ShowFeedback(val feedback: Feedback) : FeedbackEvent()
}
