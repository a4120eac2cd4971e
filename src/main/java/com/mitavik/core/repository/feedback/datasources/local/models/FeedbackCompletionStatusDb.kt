/*
 * Database row recording a feedback item's completion status and optional completion time, with
 * equality, hashing and text form covering all three fields.
 */
package com.mitavik.core.repository.feedback.datasources.local.models

data class FeedbackCompletionStatusDb(
    val completionTimeMillis: Long?,
    val feedbackId: String,
    val completionStatus: String
) {
    /**
     * Hashes the same three fields that equality compares, so equal rows hash alike, and a null
     * time contributes 0.
     */
    override fun hashCode(): Int {
        var result = feedbackId.hashCode()
        result = 31 * result + completionStatus.hashCode()
        result = 31 * result + (completionTimeMillis?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FeedbackCompletionStatusDb(feedbackId=$feedbackId, completionStatus=$completionStatus, completionTimeMillis=$completionTimeMillis)"
}
