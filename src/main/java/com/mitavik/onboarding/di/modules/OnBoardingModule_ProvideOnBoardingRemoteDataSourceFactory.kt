/*
 * Builds OnBoardingRemoteDataSource from the OnBoardingApi provider and the
 * SmartProxyAnalyticsProvider factory.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider_Factory
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingApi
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import dagger.internal.Provider

@Suppress("UNCHECKED_CAST")
class OnBoardingModule_ProvideOnBoardingRemoteDataSourceFactory(
    private val module: OnBoardingModule,
    private val onBoardingApiProvider: Provider<OnBoardingApi>,
    smartProxyAnalyticsProviderFactory: SmartProxyAnalyticsProvider_Factory,
) : Provider<OnBoardingRemoteDataSource> {
  /**
   * The analytics factory is cast once to a provider of SmartProxyAnalyticsProvider so that get
   * can be called on it.
   */
  private val smartProxyAnalyticsProvider: javax.inject.Provider<SmartProxyAnalyticsProvider> =
      smartProxyAnalyticsProviderFactory as javax.inject.Provider<SmartProxyAnalyticsProvider>

  /**
   * Both dependencies are fetched again on each call, and a new data source is returned.
   */
  public override fun get(): OnBoardingRemoteDataSource =
      OnBoardingRemoteDataSource(onBoardingApiProvider.get(),
      smartProxyAnalyticsProvider.get())
}
