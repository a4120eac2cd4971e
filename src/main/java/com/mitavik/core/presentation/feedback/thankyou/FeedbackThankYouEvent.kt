/*
 * Defines the one event the thank-you view model emits: setting up the UI from the given specs.
 */
package com.mitavik.core.presentation.feedback.thankyou

import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs

sealed class FeedbackThankYouEvent {
    data class SetupUI(val thankYouSpecs: FeedbackThankYouSpecs) : FeedbackThankYouEvent()
}
