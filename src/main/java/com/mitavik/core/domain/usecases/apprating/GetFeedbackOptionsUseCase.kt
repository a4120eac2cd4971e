package com.mitavik.core.domain.usecases.apprating

import com.mitavik.core.domain.models.apprating.FeedbackOption
import com.mitavik.core.domain.models.apprating.FeedbackOptionType

class GetFeedbackOptionsUseCase {
    /**
     * Every feedback type, in the order FeedbackOptionType declares them.
     */
    fun getFeedbackOptions(): List<FeedbackOption> = FeedbackOptionType.values().map { FeedbackOption(it) }
}
