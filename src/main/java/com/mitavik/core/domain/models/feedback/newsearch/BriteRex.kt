/*
 * Models a two-question survey with fixed ids: a single-choice question with three allowed choices
 * and an open-ended question. Answers arrive in one of two ways. The constructor filters each
 * entry with isValidAnswer and stores it with setAnswer, and submitAnswer later also requires the
 * question to be among the registered questions. The questions are registered at the end of init,
 * so the constructor's filtering relies only on the fixed ids, not on that list.
 */
package com.mitavik.core.domain.models.feedback.newsearch

import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.AnswerResult
import com.mitavik.core.domain.models.feedback.Choice
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackShowingMoment
import com.mitavik.core.domain.models.feedback.Question
import com.mitavik.core.utils.type.toNameUuid
import java.util.UUID

/**
 * A feedback for the new search: a single choice question about how it is used and an open question for an extra
 * comment.
 */
class BriteRex(answers: Map<UUID, Answer>) : Feedback(FEEDBACK_ID, answers) {

    override fun showingMoment() = FeedbackShowingMoment.Immediate

    /**
     * Returns Declined when the id matches no registered question or when the answer type or
     * choice does not fit it. For example, an OpenEnded answer to featureUsageQuestionId finds its
     * question but fails validation and is declined, while a SingleSelectMultipleChoice with
     * curiosityChoiceId is stored and Accepted.
     */
    fun submitAnswer(questionId: UUID, answer: Answer): AnswerResult {
        return if (questions.firstOrNull { it.id == questionId } != null) {
            if (isValidAnswer(questionId, answer)) {
                setAnswer(questionId, answer)
                AnswerResult.Accepted()
            } else {
                AnswerResult.Declined()
            }
        } else {
            AnswerResult.Declined()
        }
    }

    companion object {

        private val FEEDBACK_ID = "BriteRex".toNameUuid()

        private val QUESTION_ID_FEATURE_USAGE = "new-search-question-feature-usage".toNameUuid()
        private val CHOICE_ID_FEATURE_PLAN_TRIP = "new_search-choice-plan-trip".toNameUuid()
        private val CHOICE_ID_FEATURE_CHECK_PARKING_FOR_LATER =
            "new-search-choice-check_parking_for_later".toNameUuid()
        private val CHOICE_ID_FEATURE_CURIOSITY = "new-search-choice-curiosity".toNameUuid()

        private val QUESTION_ID_EXTRA_COMMENT = "new-search-question-extra-comment".toNameUuid()

        /**
         * Returns this feedback's id.
         */
        @JvmStatic
        val feedbackId = FEEDBACK_ID

        @JvmStatic
        val featureUsageQuestionId = QUESTION_ID_FEATURE_USAGE

        @JvmStatic
        val extraCommentQuestionId = QUESTION_ID_EXTRA_COMMENT

        @JvmStatic
        val planTripChoiceId = CHOICE_ID_FEATURE_PLAN_TRIP

        @JvmStatic
        val checkParkingForLaterChoiceId = CHOICE_ID_FEATURE_CHECK_PARKING_FOR_LATER

        @JvmStatic
        val curiosityChoiceId = CHOICE_ID_FEATURE_CURIOSITY

        /**
         * Makes sure the answer fits the question and, for the feature usage question, is one of the available options.
         */
        private fun isValidAnswer(questionId: UUID?, answer: Answer): Boolean {
            // Feature usage accepts only a SingleSelectMultipleChoice whose choiceId is one of the
            // three choice constants; any other choice id is rejected.
            return if (questionId == QUESTION_ID_FEATURE_USAGE) {
                answer is Answer.SingleSelectMultipleChoice && (
                    listOf(
                        CHOICE_ID_FEATURE_PLAN_TRIP,
                        CHOICE_ID_FEATURE_CHECK_PARKING_FOR_LATER,
                        CHOICE_ID_FEATURE_CURIOSITY
                    ).contains(answer.choiceId))
            } else {
                // Any other id, including null, reaches this branch and passes only if it is the
                // extra comment question with an OpenEnded answer.
                questionId == QUESTION_ID_EXTRA_COMMENT && answer is Answer.OpenEnded
            }
        }
    }

    /**
     * Entries with an unknown question id or an ill-fitting answer are silently dropped rather
     * than failing construction.
     */
    init {
        answers.entries.forEach {
            if (isValidAnswer(it.key, it.value)) setAnswer(it.key, it.value)
        }

        arrayOf(
            Question.SingleSelectMultipleChoice(
                QUESTION_ID_FEATURE_USAGE,
                arrayOf(
                    Choice(CHOICE_ID_FEATURE_PLAN_TRIP),
                    Choice(CHOICE_ID_FEATURE_CHECK_PARKING_FOR_LATER),
                    Choice(CHOICE_ID_FEATURE_CURIOSITY)
                ).asList()
            ),
            Question.OpenEnded(QUESTION_ID_EXTRA_COMMENT)
        ).also { addQuestions(*it) }
    }
}
