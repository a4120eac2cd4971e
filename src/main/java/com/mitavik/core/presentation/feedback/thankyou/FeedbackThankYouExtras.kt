/*
 * Carries the thank-you specs into initialize; there a null spec inside non-null extras throws
 * IllegalArgumentException.
 */
package com.mitavik.core.presentation.feedback.thankyou

import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs

data class FeedbackThankYouExtras(val thankYouSpec: FeedbackThankYouSpecs?) : Extras()
