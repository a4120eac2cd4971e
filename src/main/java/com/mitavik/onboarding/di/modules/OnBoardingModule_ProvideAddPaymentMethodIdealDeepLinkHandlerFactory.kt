/*
 * Builds an AddPaymentMethodIdealDynamicLinkHandler on demand from an analytics manager and a
 * navigation object, each taken from its own provider at the moment get is called.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.dynamiclinks.AddPaymentMethodIdealDynamicLinkHandler
import dagger.internal.Provider

class OnBoardingModule_ProvideAddPaymentMethodIdealDeepLinkHandlerFactory(
    private val module: OnBoardingModule,
    private val onBoardingAnalyticsManagerProvider: javax.inject.Provider<OnBoardingAnalyticsManager>,
    private val onBoardingNavigationProvider: javax.inject.Provider<OnBoardingNavigation>,
) : Provider<AddPaymentMethodIdealDynamicLinkHandler> {
  /**
   * Each call asks both providers again and constructs a fresh handler, so no instance is kept
   * here.
   */
  public override fun get(): AddPaymentMethodIdealDynamicLinkHandler =
      AddPaymentMethodIdealDynamicLinkHandler(onBoardingAnalyticsManagerProvider.get(),
      onBoardingNavigationProvider.get())
}
