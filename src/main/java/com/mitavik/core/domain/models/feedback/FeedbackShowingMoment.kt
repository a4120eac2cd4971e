/*
 * Feedback is shown either immediately or after a delay in milliseconds.
 */
package com.mitavik.core.domain.models.feedback

sealed class FeedbackShowingMoment {
    object Immediate : FeedbackShowingMoment()
    data class Delayed(val delayMillis: Long) : FeedbackShowingMoment()
}
