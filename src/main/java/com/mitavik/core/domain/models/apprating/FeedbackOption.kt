package com.mitavik.core.domain.models.apprating

/**
 * One of the reasons a user can pick for writing to support.
 */
data class FeedbackOption(val type: FeedbackOptionType)
