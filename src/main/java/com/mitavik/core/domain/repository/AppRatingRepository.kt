/*
 * Holds the inputs of the app-rating prompt: its configuration, the rating cycle, the last prompt
 * time and the launch count, most with a getter and a setter. Support email details are looked up
 * for a given country.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.apprating.AppRatingConfig
import com.mitavik.core.domain.models.apprating.AppRatingCycle
import com.mitavik.core.domain.models.apprating.SupportEmailsInfo

interface AppRatingRepository {
    fun getRatingConfig(): AppRatingConfig
    fun getCurrentRatingCycle(): AppRatingCycle
    fun getRatingCycle(): AppRatingCycle
    fun getLastPromptTime(): Long
    fun getLaunchCount(): Int
    fun setLastPromptTime(value: Long)
    fun setLaunchCount(value: Int)
    fun saveRatingCycle(ratingCycle: AppRatingCycle)
    fun updateRatingCycle(ratingCycle: AppRatingCycle)
    fun getSupportEmailsInfo(country: CountryConfiguration): SupportEmailsInfo
}
