/*
 * Builds an OpenActivityTabDynamicLinkHandler for Dagger from six dependency providers. Each call
 * to get pulls a current value from every provider and hands them to the handler constructor, so
 * any sharing of instances comes from how those providers are scoped.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.dynamiclinks.OpenActivityTabDynamicLinkHandler
import dagger.internal.Provider

/**
 * Dependencies are stored as providers and read only inside get, so creating the factory does not
 * build any use case or navigation object.
 */
public class OnBoardingModule_ProvideOpenActivityTabDynamicLinkHandlerFactory(
  public val module: OnBoardingModule,
  public val onBoardingNavigation: javax.inject.Provider<OnBoardingNavigation>,
  public val getBrandUseCase: javax.inject.Provider<GetBrandUseCase>,
  public val isFeatureEnableUseCase: javax.inject.Provider<IsFeatureEnableUseCase>,
  public val updateRegistrationCountryConfigurationUseCase:
      javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase>,
  public val checkIfCountryConfigurationSelectedUseCase:
      javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase>,
  public val updateCountryConfigurationUseCase: javax.inject.Provider<UpdateCountryConfigurationUseCase>,
) : Provider<OpenActivityTabDynamicLinkHandler> {
  /**
   * The arguments are positional and follow the handler constructor's order; because all six types
   * differ, swapping two would fail to compile.
   */
  override fun `get`(): OpenActivityTabDynamicLinkHandler =
      OpenActivityTabDynamicLinkHandler(onBoardingNavigation.get(), getBrandUseCase.get(),
      isFeatureEnableUseCase.get(), updateRegistrationCountryConfigurationUseCase.get(),
      checkIfCountryConfigurationSelectedUseCase.get(), updateCountryConfigurationUseCase.get())
}
