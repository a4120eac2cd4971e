/*
 * Pairs old and new AppState; isStateChanged is true only when they differ, e.g. IN_BACKGROUND to
 * IN_FOREGROUND.
 */
package com.mitavik.core.domain.models.appinfo

data class AppStateUpdate(val oldState: AppState, val newState: AppState) {
    val isStateChanged: Boolean
        get() = oldState != newState
}
