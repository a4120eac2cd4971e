/*
 * Models an answer in one of four shapes: one chosen choice id, a list of choice ids, free text,
 * or an integer rating.
 */
package com.mitavik.core.domain.models.feedback

import java.util.UUID

sealed class Answer {

    data class SingleSelectMultipleChoice(
        val choiceId: UUID
    ) : Answer()

    data class MultiSelectMultipleChoice(
        val choiceIds: List<UUID>
    ) : Answer()

    data class OpenEnded(
        val value: String
    ) : Answer()

    data class StarRating(
        val value: Int
    ) : Answer()
}
