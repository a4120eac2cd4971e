/*
 * Wraps the UUID that FeedbackActivity passes to getFeedbackById.
 */
package com.mitavik.core.presentation.feedback

import com.mitavik.core.presentation.Extras
import java.util.UUID

data class FeedbackExtras(
    val feedbackId: UUID
) : Extras()
