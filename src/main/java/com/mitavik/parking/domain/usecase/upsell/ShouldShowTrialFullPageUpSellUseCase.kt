/*
 * Decides whether the trial full-page up-sell may be shown by combining two feature flags, the
 * stored time of the last up-sell and the membership up-sell info passed in. The last up-sell time
 * is moved forward by a waiting interval, in minutes when the test flag is on and in months
 * otherwise, and then compared with the current time from TimeService.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.upsell.MembershipsUpSellInfo
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.repository.UpSellRepository
import com.mitavik.core.domain.service.TimeService
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import java.util.Calendar

class ShouldShowTrialFullPageUpSellUseCase(
    private val upSellRepository: UpSellRepository,
    private val timeService: TimeService,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun shouldShowTrialFullPageUpSell(membershipsUpSellInfo: MembershipsUpSellInfo): Boolean {
        val isTrialFullPageUpSellEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_FULL_PAGE_UPSELL)
        val calendar: Calendar = Calendar.getInstance()
        // If the repository returns 0, the baseline is the epoch, so the interval has long passed
        // and the time condition holds.
        calendar.timeInMillis = upSellRepository.getLastUpSellTime()
        val isFeatureForTestActive: Boolean = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TEST_TRIAL_FULL_PAGE_UPSELL_MONTHS_TO_MINUTES)
        // With the test flag on, a last up-sell at 10:00 becomes showable from 10:03 instead of
        // three months later.
        if (isFeatureForTestActive) {
            calendar.add(Calendar.MINUTE, TRIAL_FULL_PAGE_UPSELL_TEST_INTERVAL_MINUTES)
        } else {
            calendar.add(Calendar.MONTH, TRIAL_FULL_PAGE_UPSELL_INTERVAL_MONTHS)
        }
        // Equality counts as reached, so the up-sell is allowed at the exact end of the interval.
        val hasTimeReached = timeService.getCurrentTimeMillis() >= calendar.timeInMillis
        val noActiveParkingActions = membershipsUpSellInfo.hasActiveParkingActions.not()
        // All five conditions must hold. The flag lookups and date arithmetic above still run when
        // the main flag is off.
        return isTrialFullPageUpSellEnabled &&
            membershipsUpSellInfo.upSellType == UpSellType.B2CTrialUpSell &&
            membershipsUpSellInfo.showUpSellMembership &&
            hasTimeReached &&
            noActiveParkingActions
    }

    companion object {
        private const val TRIAL_FULL_PAGE_UPSELL_INTERVAL_MONTHS = 3
        private const val TRIAL_FULL_PAGE_UPSELL_TEST_INTERVAL_MINUTES = 3
    }
}
