/*
 * Stores questions and their answers keyed by question id; each subclass decides when the feedback
 * is shown.
 */
package com.mitavik.core.domain.models.feedback

import java.util.UUID

abstract class Feedback(
    val id: UUID,
    answers: Map<UUID, Answer> = emptyMap()
) {

    private val questionList = mutableListOf<Question>()
    /**
     * Returns a copy of the internal list.
     */
    public val questions: List<Question>
        get() = questionList.toList()

    private val answers = mutableMapOf<UUID, Answer>()

    abstract fun showingMoment(): FeedbackShowingMoment

    /**
     * Overwrites any earlier answer for the same question id.
     */
    fun setAnswer(questionId: UUID, answer: Answer) {
        answers[questionId] = answer
    }

    fun addQuestions(vararg questions: Question) {
        questionList.addAll(questions)
    }

    fun clearAnswers() {
        answers.clear()
    }

    /**
     * Returns null for a null id or an unanswered question.
     */
    fun getAnswer(questionId: UUID?): Answer? = questionId?.let { answers[it] }

}
