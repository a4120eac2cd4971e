/*
 * Builds a ReactivateClientDynamicLinkHandler for Dagger; it needs only the onboarding navigation
 * dependency.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.dynamiclinks.ReactivateClientDynamicLinkHandler
import dagger.internal.Provider

public class OnBoardingModule_ProvideReactivateClientDynamicLinkHandlerFactory(
  public val module: OnBoardingModule,
  public val onBoardingNavigation: javax.inject.Provider<OnBoardingNavigation>,
) : Provider<ReactivateClientDynamicLinkHandler> {
  /**
   * Each call reads the navigation provider again and constructs a new handler.
   */
  override fun `get`(): ReactivateClientDynamicLinkHandler =
      ReactivateClientDynamicLinkHandler(onBoardingNavigation.get())
}
