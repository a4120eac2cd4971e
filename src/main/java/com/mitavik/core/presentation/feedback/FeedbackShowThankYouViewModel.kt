/*
 * Exposes only an event that FeedbackActivity observes to swap the feedback form for the thank-you
 * screen.
 */
package com.mitavik.core.presentation.feedback

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent
import javax.inject.Inject

class FeedbackShowThankYouViewModel @Inject constructor() : BaseViewModel() {

    val showThankYouEvent: SingleLiveEvent<FeedbackShowThankYouEvent> = SingleLiveEvent()
}
