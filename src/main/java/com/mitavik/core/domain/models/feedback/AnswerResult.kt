/*
 * Accepted may flag changed questions; Declined may carry a reason.
 */
package com.mitavik.core.domain.models.feedback

sealed class AnswerResult {
    data class Accepted(
        val questionsAreUpdated: Boolean = false
    ) : AnswerResult()
    data class Declined(val reason: String? = null) : AnswerResult()
}
