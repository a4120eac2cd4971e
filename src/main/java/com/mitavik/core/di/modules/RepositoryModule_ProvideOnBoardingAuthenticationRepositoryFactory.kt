/*
 * Combines a remote authorization data source and an onboarding local authorization data source
 * into a new OnBoardingAuthenticationRepositoryImpl on each get() call. Both come from providers
 * supplied at construction, so those providers set their lifetimes, not this class.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.onboarding.OnBoardingAuthenticationRepositoryImpl
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideOnBoardingAuthenticationRepositoryFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val authorizationRemoteDataSourceProvider:
      javax.inject.Provider<AuthorizationRemoteDataSource>,
  @JvmField public val onBoardingAuthorizationLocalDataSourceProvider:
      javax.inject.Provider<OnBoardingAuthorizationLocalDataSource>
) : Provider<OnBoardingAuthenticationRepositoryImpl> {
  override public fun get(): OnBoardingAuthenticationRepositoryImpl {
    val authorizationRemoteDataSource = authorizationRemoteDataSourceProvider.get()
    val onBoardingAuthorizationLocalDataSource = onBoardingAuthorizationLocalDataSourceProvider.get()
    // The remote source is passed first and the local one second, the same order in which they
    // were fetched.
    return OnBoardingAuthenticationRepositoryImpl(authorizationRemoteDataSource,
        onBoardingAuthorizationLocalDataSource)
  }
}
