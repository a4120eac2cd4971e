/*
 * Holds the thank-you specs for the feedback thank-you screen, emits the event that sets up its
 * UI, and sends analytics. initialize stores the spec, posts SetupUI and logs a presentation
 * event. onCheckBoxChanged reports the checkbox state when the screen is closed with back.
 */
package com.mitavik.core.presentation.feedback.thankyou

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager
import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs
import com.mitavik.core.utils.analytics.EventProperty

class FeedbackThankYouViewModel(
    private val feedbackAnalyticsManager: FeedbackAnalyticsManager
) : BaseViewModel() {
    /**
     * Set only by initialize; calling onCheckBoxChanged before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var thankYouSpec: FeedbackThankYouSpecs

    val events = SingleLiveEvent<FeedbackThankYouEvent>()

    /**
     * A checked box is sent as YES, an unchecked one as NO, both tagged with the spec's
     * questionnaire property.
     */
    fun onCheckBoxChanged(isChecked: Boolean) {
        if (isChecked) {
            feedbackAnalyticsManager.sendThankYouClose(
                thankYouSpec.analyticsQuestionnaireProperty,
                FeedbackAnalyticsManager.FeedbackCheckBoxSelectedState.YES
            )
        } else feedbackAnalyticsManager.sendThankYouClose(
            thankYouSpec.analyticsQuestionnaireProperty,
            FeedbackAnalyticsManager.FeedbackCheckBoxSelectedState.NO
        )
    }

    override fun initialize(extras: Extras?) {
        val thankYouExtras = extras as FeedbackThankYouExtras?
        thankYouExtras?.let {
            thankYouSpec = it.thankYouSpec ?: throw IllegalArgumentException()
        }
        events.value = FeedbackThankYouEvent.SetupUI(thankYouSpec)

        // Logged on every initialize call, so each run of onViewCreated that calls it logs once
        // more.
        feedbackAnalyticsManager.logEvent(
            "QAPresentThankYou",
            EventProperty(
                "Questionnaire",
                thankYouSpec.analyticsQuestionnaireProperty
            )
        )
    }
}
