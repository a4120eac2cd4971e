/*
 * Unchecked exception for feedback errors, carrying an optional reason string.
 */
package com.mitavik.core.domain.models.feedback

data class FeedbackException(
    private val reason: String? = null
) : RuntimeException()
