/*
 * Builds OnBoardingNavigation from an ExternalSteps and a DetachedRegistrationStepsRouter, both
 * obtained through the factories passed to the constructor.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.onboarding.ui.navigation.DetachedRegistrationStepsRouter
import com.mitavik.onboarding.ui.navigation.ExternalSteps
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import dagger.internal.Provider

@Suppress("UNCHECKED_CAST")
class OnBoardingModule_ProvideOnBoardingNavigationFactory(
    private val module: OnBoardingModule,
    externalStepsFactory: OnBoardingModule_ProvideExternalStepsFactory,
    detachedRegistrationStepsRouterFactory: OnBoardingModule_ProvideDetachedRegistrationStepsRouterFactory,
) : Provider<OnBoardingNavigation> {
  /**
   * Each factory is cast once, at construction, to a javax.inject.Provider of its result type so
   * that get can be called through that interface.
   */
  private val externalStepsProvider: javax.inject.Provider<ExternalSteps> =
      externalStepsFactory as javax.inject.Provider<ExternalSteps>
  private val detachedRegistrationStepsRouterProvider: javax.inject.Provider<DetachedRegistrationStepsRouter> =
      detachedRegistrationStepsRouterFactory as javax.inject.Provider<DetachedRegistrationStepsRouter>

  /**
   * Asks both providers on every call, so each call builds a new navigation object.
   */
  public override fun get(): OnBoardingNavigation = OnBoardingNavigation(
      externalStepsProvider.get(), detachedRegistrationStepsRouterProvider.get())
}
