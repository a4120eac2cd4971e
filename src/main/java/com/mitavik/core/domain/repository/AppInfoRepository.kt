package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.models.appinfo.AppStateUpdate

interface AppInfoRepository {
    /**
     * Counts one more activity in the foreground.
     */
    fun incrementForegroundActivityCount(): AppStateUpdate
    fun getAppState(): AppState

    /**
     * Counts one activity less in the foreground.
     */
    fun decrementForegroundActivityCount(): AppStateUpdate
}
