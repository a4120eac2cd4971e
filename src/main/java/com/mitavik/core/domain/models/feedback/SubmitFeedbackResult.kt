/*
 * Submission either succeeds or is declined with an optional reason.
 */
package com.mitavik.core.domain.models.feedback

sealed class SubmitFeedbackResult {
    object Submitted : SubmitFeedbackResult()
    data class Declined(val reason: String? = null) : SubmitFeedbackResult()
}
