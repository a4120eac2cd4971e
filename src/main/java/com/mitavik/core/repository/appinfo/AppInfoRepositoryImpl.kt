/*
 * Tracks whether the app is in the foreground by counting foreground activities. Each increment or
 * decrement compares the state before and after the change and reports both in an AppStateUpdate.
 * The counter and LiveData live in the companion object, so every instance shares them. A new
 * state is posted to the LiveData only when it actually flips.
 */
package com.mitavik.core.repository.appinfo

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.models.appinfo.AppStateUpdate
import com.mitavik.core.domain.repository.AppInfoRepository
import java.util.concurrent.atomic.AtomicInteger

class AppInfoRepositoryImpl : AppInfoRepository {

    companion object {
        /**
         * Shared by all instances; a positive value means at least one activity is in the
         * foreground.
         */
        private val foregroundCounter = AtomicInteger(0)

        /**
         * Starts in background, matching a counter of zero.
         */
        private val appStateLiveData = MutableLiveData(AppState.IN_BACKGROUND)

        // The app counts as in the foreground while the counter is positive.
        fun stateForCount(count: Int) = if (count > 0) AppState.IN_FOREGROUND else AppState.IN_BACKGROUND
    }

    override fun incrementForegroundActivityCount(): AppStateUpdate {
        synchronized(this) {
            val oldState = stateForCount(foregroundCounter.get())
            // Going from 0 to 1 turns background into foreground, so the change is posted; going
            // from 1 to 2 leaves the state unchanged and posts nothing.
            val newState = stateForCount(foregroundCounter.incrementAndGet())
            val stateUpdate = AppStateUpdate(oldState, newState)
            if (stateUpdate.isStateChanged) {
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread later.
                appStateLiveData.postValue(newState)
            }
            return stateUpdate
        }
    }

    override fun getAppState(): AppState {
        synchronized(this) {
            return stateForCount(foregroundCounter.get())
        }
    }

    override fun decrementForegroundActivityCount(): AppStateUpdate {
        synchronized(this) {
            val oldState = stateForCount(foregroundCounter.get())
            // Going from 1 to 0 posts background; going from 0 to -1 still maps to background, so
            // nothing is posted.
            val newState = stateForCount(foregroundCounter.decrementAndGet())
            val stateUpdate = AppStateUpdate(oldState, newState)
            if (stateUpdate.isStateChanged) {
                appStateLiveData.postValue(newState)
            }
            return stateUpdate
        }
    }
}
