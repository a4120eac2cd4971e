/*
 * Keeps a count of started activities. Every onActivityStarted increments it and every
 * onActivityStopped decrements it, each through a use case taken from its provider at that call.
 * The count therefore follows activities that are started but not yet stopped.
 */
package com.mitavik.utils

import android.app.Activity
import com.mitavik.core.domain.usecases.appinfo.DecrementForegroundActivityCountUseCase
import com.mitavik.core.domain.usecases.appinfo.IncrementForegroundActivityCountUseCase
import com.mitavik.core.presentation.adapters.ActivityLifecycleCallbacksAdapter
import javax.inject.Provider

class AppStateCallbacks(
    private val incrementUseCaseProvider: Provider<IncrementForegroundActivityCountUseCase>,
    private val decrementUseCaseProvider: Provider<DecrementForegroundActivityCountUseCase>
) : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityStarted(activity: Activity) {
        incrementUseCaseProvider.get().invoke()
    }

    override fun onActivityStopped(activity: Activity) {
        decrementUseCaseProvider.get().invoke()
    }
}
