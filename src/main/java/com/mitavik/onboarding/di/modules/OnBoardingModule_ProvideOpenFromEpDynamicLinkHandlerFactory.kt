/*
 * Builds an OpenFromEpDynamicLinkHandler for Dagger from seven dependency providers, including an
 * AccountRepository. Each call to get reads every provider at that moment and passes the values
 * straight to the handler constructor, so whether instances are shared depends on the providers'
 * scopes.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.dynamiclinks.OpenFromEpDynamicLinkHandler
import dagger.internal.Provider

/**
 * Holds providers rather than resolved objects, so nothing is created until get runs and each get
 * call asks the providers again.
 */
public class OnBoardingModule_ProvideOpenFromEpDynamicLinkHandlerFactory(
  public val module: OnBoardingModule,
  public val onBoardingNavigation: javax.inject.Provider<OnBoardingNavigation>,
  public val accountRepository: javax.inject.Provider<AccountRepository>,
  public val getBrandUseCase: javax.inject.Provider<GetBrandUseCase>,
  public val isFeatureEnableUseCase: javax.inject.Provider<IsFeatureEnableUseCase>,
  public val updateRegistrationCountryConfigurationUseCase:
      javax.inject.Provider<UpdateRegistrationCountryConfigurationUseCase>,
  public val checkIfCountryConfigurationSelectedUseCase:
      javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase>,
  public val updateCountryConfigurationUseCase: javax.inject.Provider<UpdateCountryConfigurationUseCase>,
) : Provider<OpenFromEpDynamicLinkHandler> {
  /**
   * Argument order mirrors the handler constructor, with the repository second; the seven distinct
   * types keep a reordering from compiling.
   */
  override fun `get`(): OpenFromEpDynamicLinkHandler =
      OpenFromEpDynamicLinkHandler(onBoardingNavigation.get(),
      accountRepository.get(), getBrandUseCase.get(), isFeatureEnableUseCase.get(),
      updateRegistrationCountryConfigurationUseCase.get(),
      checkIfCountryConfigurationSelectedUseCase.get(), updateCountryConfigurationUseCase.get())
}
