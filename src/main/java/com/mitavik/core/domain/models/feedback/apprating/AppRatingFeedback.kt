package com.mitavik.core.domain.models.feedback.apprating

import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackShowingMoment
import com.mitavik.core.utils.type.toNameUuid

/**
 * AppRatingFeedback is a marker feedback. It has no questions and no answers.
 */
class AppRatingFeedback protected constructor() : Feedback(FEEDBACK_ID) {

    override fun showingMoment(): FeedbackShowingMoment {
        TODO("Not yet implemented")
    }

    companion object {

        /**
         * The id is derived from this string, so changing the string changes the id.
         */
        private val FEEDBACK_ID = "AppRatingFeedback".toNameUuid()

        /**
         * Returns this feedback's id.
         */
        @JvmStatic
        val feedbackId = FEEDBACK_ID
    }
}
