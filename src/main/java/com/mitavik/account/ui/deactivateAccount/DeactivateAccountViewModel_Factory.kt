/*
 * Dagger provider for DeactivateAccountViewModel. Each get() call resolves both injected providers
 * and then builds a new view model with its no-argument constructor, so no two calls return the
 * same instance.
 */
package com.mitavik.account.ui.deactivateAccount

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.SingleLiveEvent
import dagger.internal.Provider

class DeactivateAccountViewModel_Factory(
  private val accountAnalyticsManagerProvider: javax.inject.Provider<AccountAnalyticsManager>,
  private val isFeatureEnableUseCaseProvider: javax.inject.Provider<IsFeatureEnableUseCase>
) : Provider<DeactivateAccountViewModel> {
  override fun get(): DeactivateAccountViewModel {
    // Dependencies are still resolved even though the view model does not take them
    accountAnalyticsManagerProvider.get()
    isFeatureEnableUseCaseProvider.get()
    val viewModel = DeactivateAccountViewModel()
    SingleLiveEvent<Any>()
    return viewModel
  }
}
