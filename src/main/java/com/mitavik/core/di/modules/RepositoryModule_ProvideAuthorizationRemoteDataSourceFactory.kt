/*
 * Builds an AuthorizationRemoteDataSource from the AuthorizationApi and a
 * SmartProxyAnalyticsProvider.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.domain.usecases.analytics.SmartProxyAnalyticsProvider
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationApi
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAuthorizationRemoteDataSourceFactory(
  val `module`: RepositoryModule,
  val authorizationApiProvider: javax.inject.Provider<AuthorizationApi>,
  val smartProxyAnalyticsProviderProvider: javax.inject.Provider<SmartProxyAnalyticsProvider>
) : Provider<AuthorizationRemoteDataSource> {
  /**
   * Both providers are read on every call, API first and analytics second, matching the
   * constructor's parameter order.
   */
  override fun get(): AuthorizationRemoteDataSource =
      AuthorizationRemoteDataSource(authorizationApiProvider.get(),
      smartProxyAnalyticsProviderProvider.get())
}
