package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.apprating.AppRatingConfig
import com.mitavik.core.domain.models.apprating.AppRatingCycle
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo

interface AppRatingRepository {
    val ratingConfig: AppRatingConfig?
    fun updateRatingCycle(entry: AppRatingCycle?)
    /**
     * Nullable, like ratingCycle; callers handle a missing cycle.
     */
    val currentRatingCycle: AppRatingCycle?
    val ratingCycle: AppRatingCycle?
    fun saveRatingCycle(entry: AppRatingCycle?)
    /**
     * Both the configuration and the result may be null.
     */
    fun getSupportEmailsInfo(countryConfiguration: CountryConfiguration?): SupportEmailsInfo?
    fun setLastPromptTime(time: Long)
    /**
     * Non-null Long, read back after setLastPromptTime.
     */
    val lastPromptTime: Long
    /**
     * Non-null Int, paired with setLaunchCount.
     */
    val launchCount: Int
    fun setLaunchCount(count: Int)
}
