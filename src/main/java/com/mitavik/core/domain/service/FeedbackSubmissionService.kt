/*
 * Abstract base whose one submission method must return SubmitFeedbackResult.Submitted rather than
 * the wider result type.
 */
package com.mitavik.core.domain.service

import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.SubmitFeedbackResult

abstract class FeedbackSubmissionService {
    abstract fun submitFeedback(feedback: Feedback): SubmitFeedbackResult.Submitted
}
