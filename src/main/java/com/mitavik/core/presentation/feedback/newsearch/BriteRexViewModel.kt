/*
 * Drives a short feedback questionnaire screen. It fetches one feedback record, turns its known
 * questions and stored answers into a UI model, and sends screen changes through the events
 * stream. Submitting first stores each filled-in answer. It submits only if at least one store
 * succeeded, and a successful submit then emits a thank-you event. Cancelling dismisses the
 * feedback. Use-case calls run on the provider's I/O dispatcher inside executeResourceCall, and
 * the resulting resource state decides success. Presenting and dismissing are also reported to the
 * analytics manager.
 */
package com.mitavik.core.presentation.feedback.newsearch

import com.mitavik.core.R
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.Question
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex.Companion.checkParkingForLaterChoiceId
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex.Companion.curiosityChoiceId
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex.Companion.extraCommentQuestionId
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex.Companion.featureUsageQuestionId
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex.Companion.planTripChoiceId
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager
import com.mitavik.core.presentation.models.feedback.AnswerUiModel
import com.mitavik.core.presentation.models.feedback.ChoiceUiModel
import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs
import com.mitavik.core.presentation.models.feedback.FeedbackUiModel
import com.mitavik.core.presentation.models.feedback.QuestionUiModel
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Loads, answers, submits or dismisses the single feedback identified by
 * BriteRex.feedbackId. Every use-case call goes through that fixed id.
 */
class BriteRexViewModel(
    private val getFeedbackByIdUseCase: GetFeedbackByIdUseCase,
    private val feedAnswerFeedbackUseCase: AnswerFeedbackUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val dismissFeedbackUseCase: DismissFeedbackUseCase,
    private val feedbackAnalyticsManager: FeedbackAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * One-shot events for the screen: ShowFeedback after a load and ShowFeedbackThankYou after a
     * successful submit. Nothing is emitted when loading or submitting fails.
     */
    val events: SingleLiveEvent<BriteRexEvent> = SingleLiveEvent()

    fun loadFeedback(extras: Extras?) {
        launch {
            // A null result from retrieveFeedback skips the whole block, so no ShowFeedback event
            // is sent. The require throws for any Feedback that is not a BriteRex and smart-casts
            // it for the code below.
            retrieveFeedback()?.let { feedback ->
                require(feedback is BriteRex)
                val questions = arrayListOf<QuestionUiModel>()
                // Questions keep the order of feedback.questions. Only the two known ids produce
                // UI models; any other id maps to null and is dropped at the add below.
                feedback.questions.forEach { question ->
                    val questionUiModel = when (question.id) {
                        featureUsageQuestionId -> {
                            // The cast throws ClassCastException if the feature-usage question has
                            // another type. Any choice id outside the three known ones throws
                            // IllegalArgumentException, which aborts building the model.
                            QuestionUiModel.SingleSelectMultipleChoice(
                                questionId = question.id,
                                labelResourceId = R.string.feedback_new_search_what_are_you_trying,
                                choices = (question as Question.SingleSelectMultipleChoice).choices.map { choice ->
                                    val choiceName = when (choice.id) {
                                        // Each known choice id maps to its own label string. The
                                        // UI model keeps the choice id so the selection can later
                                        // be stored as Answer.SingleSelectMultipleChoice.
                                        planTripChoiceId -> R.string.feedback_new_search_planning_trip
                                        checkParkingForLaterChoiceId -> R.string.feedback_new_search_check_park_for_later
                                        curiosityChoiceId -> R.string.feedback_new_search_curious_to_see
                                        else -> throw IllegalArgumentException()
                                    }
                                    ChoiceUiModel(
                                        choiceId = choice.id,
                                        labelResourceId = choiceName
                                    )
                                }
                            )
                        }
                        extraCommentQuestionId -> {
                            QuestionUiModel.OpenEnded(
                                questionId = question.id,
                                labelResourceId = R.string.feedback_new_search_any_more_details
                            )
                        }
                        else -> null
                    }
                    questionUiModel?.let { questions.add(questionUiModel) }
                }

                // Answers are built from every question in feedback.questions, not only the
                // displayed ones, so a stored answer to an unshown question id still lands in the
                // map. Pairs with a null id or no answer are dropped, and the rest go into a fresh
                // mutable map keyed by question id. For example, with the plan-trip choice saved
                // and no comment, the map holds one entry: the feature-usage id mapped to a
                // SingleSelectMultipleChoice answer.
                val feedbackUiModel = FeedbackUiModel(
                    titleResourceId = R.string.feedback_new_search_title,
                    descriptionResourceId = R.string.feedback_new_search_subtitle,
                    questions = questions,
                    _answers = feedback.questions.map { question ->
                        question.id to feedback.getAnswer(question.id)
                    }
                        .mapNotNull { (questionId, answer) ->
                            val answerUiModel = when (answer) {
                                is Answer.SingleSelectMultipleChoice -> {
                                    AnswerUiModel.SingleSelectMultipleChoice(choiceId = answer.choiceId)
                                }
                                is Answer.MultiSelectMultipleChoice -> {
                                    AnswerUiModel.MultiSelectMultipleChoice(choiceIds = answer.choiceIds)
                                }
                                is Answer.StarRating -> {
                                    AnswerUiModel.StarRating(value = answer.value)
                                }
                                is Answer.OpenEnded -> {
                                    AnswerUiModel.OpenEnded(value = answer.value)
                                }
                                // Questions without an answer are left out
                                null -> return@mapNotNull null
                            }
                            (questionId ?: return@mapNotNull null) to answerUiModel
                        }
                        .toMap(mutableMapOf())
                )

                // Sent only after the model has been fully built, so a failed retrieval or a
                // thrown mapping error shows nothing.
                events.value = BriteRexEvent.ShowFeedback(
                    feedbackUiModel = feedbackUiModel
                )
            }
        }

        // This runs outside the launched block, so the presentation is logged whether or not
        // retrieval succeeds or the feedback is shown.
        feedbackAnalyticsManager.logEvent(
            eventName = "QAPresented",
            EventProperty("Questionnaire", FeedbackAnalyticsManager.FeedbackType.PLANNED_SEARCH_EXPERIMENT.label)
        )
    }

    fun onCancelled() {
        // The dismiss result is not checked and no event follows. The analytics call below also
        // runs regardless of the dismiss outcome.
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                executeResourceCall {
                    dismissFeedbackUseCase.dismissFeedback(feedbackId = BriteRex.feedbackId)
                }
            }
        }

        feedbackAnalyticsManager.logEvent(
            eventName = "QADismissed",
            EventProperty("Questionnaire", FeedbackAnalyticsManager.FeedbackType.PLANNED_SEARCH_EXPERIMENT.label)
        )
    }

    /**
     * Called when a submit button was pressed.
     *
     * @param questions A list of the questions that have been answered for this feedback.
     */
    fun onFeedbackSubmitButtonPressed(questions: List<QuestionUiModel>?) {
        launch {
            val answerStored = withContext(coroutineContextProvider.ioDispatcher) {
                // A null list yields false, so nothing is stored or submitted.
                if (questions == null) return@withContext false

                // Stays false unless some store returns SUCCESS. For example, a failed choice
                // store followed by a successful comment store still ends true and leads to
                // submitting.
                var hasStoredAnswer = false

                // Store answers
                questions.forEach { uiModel ->
                    when (uiModel) {
                        is QuestionUiModel.SingleSelectMultipleChoice -> {
                            // The store call sits on the left of || so that it runs for every
                            // selection. With the flag first, short-circuiting would skip the
                            // remaining stores once one had succeeded.
                            uiModel.selectedChoice?.let {
                                // Each stored answer is OR-ed into this flag, so any successful
                                // store leads to submission.
                                hasStoredAnswer = storeFeedbackAnswer(
                                    questionId = uiModel.questionId,
                                    answer = Answer.SingleSelectMultipleChoice(choiceId = it.choiceId)
                                ) || hasStoredAnswer
                            }
                        }
                        is QuestionUiModel.OpenEnded -> {
                            // Only selected choices and non-empty comments are stored. Other
                            // question types fall into the else branch and are skipped.
                            val comment = uiModel.feedbackComment?.value
                            if (comment.isNullOrEmpty().not()) {
                                // Same OR as above. A whitespace-only comment passes the
                                // check and is stored, because only null and empty strings are
                                // skipped.
                                hasStoredAnswer = storeFeedbackAnswer(
                                    questionId = uiModel.questionId,
                                    answer = Answer.OpenEnded(value = comment.orEmpty())
                                ) || hasStoredAnswer
                            }
                        }
                        else -> Unit
                    }
                }

                return@withContext hasStoredAnswer
            }

            // Submit feedback only if any answers have been stored.
            if (answerStored.not()) return@launch

            // This runs after the I/O block has returned. It fetches the feedback again before
            // submitting.
            submitFeedback()
        }
    }

    /**
     * Returns the feedback only when the resource state is SUCCESS; every other state gives null.
     * It serves both to load the screen and as a precondition before submitting.
     */
    suspend fun retrieveFeedback(): Feedback? {
        val feedbackResource = withContext(coroutineContextProvider.ioDispatcher) {
            executeResourceCall {
                getFeedbackByIdUseCase.getFeedbackById(feedbackId = BriteRex.feedbackId)
            }
        }
        return if (feedbackResource.state == ResourceStatus.SUCCESS) {
            feedbackResource.value
        } else null
    }

    private suspend fun storeFeedbackAnswer(
        questionId: UUID,
        answer: Answer
    ): Boolean {
        // Switches to the I/O dispatcher itself, so the caller need not already be on it. When
        // called from the submit loop, this switch is nested inside the same dispatcher.
        val storeAnswerResource = withContext(coroutineContextProvider.ioDispatcher) {
            executeResourceCall {
                return@executeResourceCall feedAnswerFeedbackUseCase.answerFeedback(
                    feedbackId = BriteRex.feedbackId,
                    questionId = questionId,
                    answer = answer
                )
            }
        }

        // True only for SUCCESS; any other state counts as not stored.
        return storeAnswerResource.state == ResourceStatus.SUCCESS
    }

    private suspend fun submitFeedback() {
        // If re-fetching fails, nothing is submitted and no event is sent, even though the answers
        // were already stored.
        val feedback = retrieveFeedback() ?: return

        // Submit feedback
        val result = withContext(coroutineContextProvider.ioDispatcher) {
            executeResourceCall {
                submitFeedbackUseCase.submitFeedback(feedbackId = BriteRex.feedbackId)
            }
        }

        // On any non-SUCCESS state the method returns silently. The require below only checks that
        // the re-fetched feedback is a BriteRex and throws otherwise. The thank-you specs use
        // fixed string resources and no extra message.
        if (result.state == ResourceStatus.SUCCESS) {
            require(feedback is BriteRex)
            events.value = BriteRexEvent.ShowFeedbackThankYou(
                thankYouSpecs = FeedbackThankYouSpecs(
                    title = R.string.feedback_new_search_thank_you_title,
                    subtitle = R.string.feedback_new_search_thank_you_subtitle,
                    analyticsQuestionnaireProperty = FeedbackAnalyticsManager.FeedbackType.PLANNED_SEARCH_EXPERIMENT.label,
                    feedbackThankYouExtraMessageSpecs = null,
                    checkboxMessage = R.string.feedback_new_search_send_email_checkbox
                )
            )
        }
    }
}
