/*
 * Provider that builds a new ActivityNavigation on every get() call. Each call first asks the
 * ExternalSteps factory for an instance, so a new navigation object can be built around whatever
 * that factory returns at the time.
 */
package com.mitavik.activity.di.modules

import com.mitavik.activity.ui.navigation.ActivityNavigation
import com.mitavik.activity.ui.navigation.ExternalSteps
import dagger.internal.Provider

class ActivityModule_ProvideActivityNavigationFactory(
    private val activityModule: ActivityModule,
    private val externalStepsProvider: ActivityModule_ProvideExternalStepsFactory
) : Provider<ActivityNavigation> {
    override fun get(): ActivityNavigation {
        val externalSteps: ExternalSteps = externalStepsProvider.get() as ExternalSteps
        return ActivityNavigation(externalSteps)
    }
}
