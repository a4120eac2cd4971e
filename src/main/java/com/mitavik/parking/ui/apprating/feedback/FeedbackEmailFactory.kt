/*
 * Maps each feedback option type to its localized email subject string, so each option sends its
 * own subject line.
 */
package com.mitavik.parking.ui.apprating.feedback

import android.content.Context
import com.mitavik.core.domain.models.apprating.FeedbackOptionType
import com.mitavik.parking.R
import javax.inject.Inject

class FeedbackEmailFactory @Inject constructor(private val context: Context) {
    fun getEmailSubject(type: FeedbackOptionType): String {
        // The when has no else branch, so a new FeedbackOptionType will not compile until it gets
        // a subject here.
        return when (type) {
            FeedbackOptionType.NEED_HELP -> context.getString(R.string.parking_app_rating_feedback_option_need_help_subject)
            FeedbackOptionType.FEATURE_REQUEST -> context.getString(R.string.parking_app_rating_feedback_option_feature_request_subject)
            FeedbackOptionType.APP_IMPROVEMENT -> context.getString(R.string.parking_app_rating_feedback_option_app_improvement_subject)
        }
    }
}
