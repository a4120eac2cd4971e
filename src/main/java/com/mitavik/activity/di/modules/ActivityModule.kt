/*
 * Dagger module whose ExternalSteps binding throws by default; it is open so an app-level subclass
 * can override provideExternalSteps.
 */
package com.mitavik.activity.di.modules

import android.content.Context
import com.mitavik.activity.ui.navigation.ExternalSteps
import dagger.Module
import dagger.Provides

@Module
open class ActivityModule {

    @Provides
    open fun provideExternalSteps(context: Context): ExternalSteps {
        throw NotImplementedError("Should be implemented on app level.")
    }
}
