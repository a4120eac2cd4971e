/*
 * Bundles recipient, subject, optional body and the selected feedback option for one feedback
 * email.
 */
package com.mitavik.parking.ui.model.apprating

import com.mitavik.core.domain.models.apprating.FeedbackOptionType

data class FeedbackEmailContent(
    val recipientEmail: String,
    val subject: String,
    val body: String?,
    val feedbackOption: FeedbackOptionType
)
