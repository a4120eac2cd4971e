/*
 * Feedback is open, dismissed or submitted; the last two record when, in milliseconds.
 */
package com.mitavik.core.domain.models.feedback

sealed class FeedbackCompletionStatus {
    object NotCompleted : FeedbackCompletionStatus()
    data class Dismissed(val dismissalTimeMillis: Long) : FeedbackCompletionStatus()
    data class Submitted(val submissionTimeMillis: Long) : FeedbackCompletionStatus()
}
