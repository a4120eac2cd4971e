/*
 * Plugs the app's navigation implementations into onboarding's DI module: a detached-registration
 * router wired to parking and bottom-navigation steps, and MitavikExternalSteps.
 */
package com.mitavik.integration.onboarding

import android.content.Context
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.integration.core.BottomNavigationBarExternalSteps
import com.mitavik.integration.parking.ParkingExternalSteps
import com.mitavik.onboarding.di.modules.OnBoardingModule
import com.mitavik.onboarding.ui.navigation.DetachedRegistrationStepsRouter
import com.mitavik.onboarding.ui.navigation.ExternalSteps

class MitavikOnBoardingModule : OnBoardingModule() {
    /**
     * Each call builds a new router with fresh step helpers, all sharing the given context, and
     * nothing is cached here.
     */
    override fun provideDetachedRegistrationStepsRouter(
        context: Context
    ): DetachedRegistrationStepsRouter =
        DetachedRegistrationStepsRouterImpl(
            context = context,
            externalSteps = ParkingExternalSteps(context),
            bottomNavigationBarSteps = BottomNavigationBarExternalSteps(context)
        )

    override fun provideExternalSteps(
        context: Context,
        configurationRepository: ConfigurationRepository
    ): ExternalSteps =
        MitavikExternalSteps(context)
}
