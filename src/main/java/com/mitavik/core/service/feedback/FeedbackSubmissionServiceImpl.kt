/*
 * Turns a completed questionnaire into one analytics event. It builds a list of event properties
 * from the feedback's id and its answered questions, then sends them through the Mixpanel provider
 * as a single "QASubmit" event. It returns Submitted whenever it completes, and nothing here
 * reports a failed send.
 */
package com.mitavik.core.service.feedback

import com.mitavik.core.domain.models.feedback.Answer
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.SubmitFeedbackResult
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.domain.service.FeedbackSubmissionService
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toJsonObject

class FeedbackSubmissionServiceImpl(
    private val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) : FeedbackSubmissionService() {
    override fun submitFeedback(feedback: Feedback): SubmitFeedbackResult.Submitted {

        val properties = mutableListOf<EventProperty>()

        // Only the BriteRex feedback id adds the "Questionnaire" property. Any other id still
        // sends the event, just without it.
        when (feedback.id) {
            BriteRex.feedbackId ->
                properties.add(EventProperty("Questionnaire", "PlannedSearchExperiment"))
            else -> {}
        }

        feedback.questions.forEach { question ->
            val answer = feedback.getAnswer(question.id)

            // A question with no answer (null) adds nothing.
            when (answer) {
                null -> Unit

                else -> {
                    when (question.id) {
                        BriteRex.featureUsageQuestionId -> {
                            // The cast assumes this question's answer is single-select multiple
                            // choice, so any other Answer type throws ClassCastException. A choice
                            // id that matches none of the three branches adds no "Answer1"
                            // property.
                            when ((answer as Answer.SingleSelectMultipleChoice).choiceId) {
                                BriteRex.planTripChoiceId ->
                                    properties.add(EventProperty("Answer1", "PlanMyTrip"))
                                BriteRex.checkParkingForLaterChoiceId ->
                                    properties.add(EventProperty("Answer1", "CheckParkingForLater"))
                                BriteRex.curiosityChoiceId ->
                                    properties.add(EventProperty("Answer1", "Curiosity"))
                            }
                        }
                        // The open-ended text is sent unchanged as "Answer2". Questions with any
                        // other id are skipped.
                        BriteRex.extraCommentQuestionId ->
                            properties.add(EventProperty("Answer2", (answer as Answer.OpenEnded).value))
                    }
                }
            }
        }

        // Sent even when the list is empty, for example an unknown feedback id with no answers
        // gives an event with no properties.
        mixpanelAnalyticsProvider.trackEventWithProperties("QASubmit", properties.toTypedArray().toJsonObject())

        return SubmitFeedbackResult.Submitted
    }
}
