/*
 * Builds a ResetPasswordDynamicLinkHandler for Dagger from the navigation and feature-check
 * providers.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.dynamiclinks.ResetPasswordDynamicLinkHandler
import dagger.internal.Provider

public class OnBoardingModule_ProvideResetPasswordDynamicLinkHandlerFactory(
  public val module: OnBoardingModule,
  public val onBoardingNavigation: javax.inject.Provider<OnBoardingNavigation>,
  public val isFeatureEnableUseCase: javax.inject.Provider<IsFeatureEnableUseCase>,
) : Provider<ResetPasswordDynamicLinkHandler> {
  /**
   * Both providers are read on each call, navigation first, matching the handler constructor's
   * parameter order.
   */
  override fun `get`(): ResetPasswordDynamicLinkHandler =
      ResetPasswordDynamicLinkHandler(onBoardingNavigation.get(),
      isFeatureEnableUseCase.get())
}
