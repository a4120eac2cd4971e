/*
 * Decides whether the search bar offers the reservation plan. It returns true when the newer
 * reservation feature flag is on. Otherwise it returns true only when the BriteRex feedback
 * exists, updating its completion status returns true, and the older reservation flag is on.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class ShouldShowSearchBarReservationPlanUseCase(
    private val feedbackRepository: FeedbackRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    fun shouldShowSearchBarReservationPlan(): Boolean {
        val briteRex = feedbackRepository.getBriteRex(BriteRex.feedbackId)

        // Because || short-circuits, an enabled flag here means the feedback repository is not
        // touched beyond the getBriteRex call above. Otherwise updateCompletionStatus runs before
        // the older flag is checked.
        val isMigratedFeature = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_SEARCH_WITH_RESERVATION_V1)
        // check if RESERVATION feedback is completed and ready to proceeded with online reservation
        return (isMigratedFeature) ||
                (briteRex != null &&
                        feedbackRepository.updateCompletionStatus(
                            briteRex.id,
                            feedbackRepository.getCompletionStatus(briteRex.id)
                        ) &&
                        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_SEARCH_WITH_RESERVATION))
    }
}
