/*
 * Sealed set of one-shot UI events from FeedbackViewModel to FeedbackActivity, which handles each
 * case in a when.
 */
package com.mitavik.parking.ui.apprating.feedback

import com.mitavik.core.domain.models.apprating.FeedbackEmailInfo
import com.mitavik.core.domain.models.apprating.FeedbackOption

sealed class FeedbackEvent {
    data class DisplayFeedbackOptions(val feedbackOptions: List<FeedbackOption>) : FeedbackEvent()

    data class SendFeedbackEmail(val feedbackEmailInfo: FeedbackEmailInfo) : FeedbackEvent()

    object InProgress : FeedbackEvent()
}
