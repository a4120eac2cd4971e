/*
 * Default provider methods for the two navigation pieces the onboarding module cannot build
 * itself. Both are open and throw NotImplementedError, so an app-level subclass must override them
 * before OnBoardingNavigation can be created.
 */
package com.mitavik.onboarding.di.modules

import android.content.Context
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.ui.navigation.DetachedRegistrationStepsRouter
import com.mitavik.onboarding.ui.navigation.ExternalSteps

open class OnBoardingModule {

    open fun provideExternalSteps(
        context: Context,
        configurationRepository: ConfigurationRepository
    ): ExternalSteps = throw NotImplementedError("Should be implemented on app level.")

    open fun provideDetachedRegistrationStepsRouter(
        context: Context
    ): DetachedRegistrationStepsRouter =
        throw NotImplementedError("Should be implemented on app level.")
}
