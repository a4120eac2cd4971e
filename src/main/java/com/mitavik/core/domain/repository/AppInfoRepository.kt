package com.mitavik.core.domain.repository

import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.models.appinfo.AppStateUpdate

interface AppInfoRepository {
    /**
     * Non-null, unlike both forms of the state update.
     */
    val appState: AppState
    /**
     * Method form of a nullable update; latestAppStateUpdate below is also nullable.
     */
    fun getAppStateUpdate(): AppStateUpdate?

    /**
     * The latest **app state update** information.
     */
    val latestAppStateUpdate: AppStateUpdate?
}
