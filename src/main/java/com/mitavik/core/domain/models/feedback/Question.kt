/*
 * Models a question in four kinds; each has a nullable id that serves as the key for its answer,
 * and open-ended questions may carry a default answer.
 */
package com.mitavik.core.domain.models.feedback

import java.util.UUID

sealed class Question(
    val id: UUID?,
    private val defaultAnswer: Answer? = null,
) {
    class OpenEnded(
        id: UUID?,
        defaultAnswer: Answer? = null
    ) : Question(
        id = id,
        defaultAnswer = defaultAnswer
    )

    /**
     * Single-choice questions require a non-null id and their list of choices.
     */
    class SingleSelectMultipleChoice(
        id: UUID,
        val choices: List<Choice>
    ) : Question(id = id)

    @Suppress("UnusedPrivateProperty")
    class MultiSelectMultipleChoice protected constructor() : Question(id = null) {
        private lateinit var choices: List<Choice>
    }

    @Suppress("UnusedPrivateProperty")
    class StarRating protected constructor() : Question(id = null) {
        private lateinit var values: List<Int>
    }
}
