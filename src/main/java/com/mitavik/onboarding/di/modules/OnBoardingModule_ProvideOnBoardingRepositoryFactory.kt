/*
 * Assembles OnBoardingRepositoryImpl from four sources: the onboarding remote data source, the
 * authorization remote data source, the preferences data source and the onboarding authorization
 * local data source. Each get call fetches all four from their providers and returns a new
 * repository.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import com.mitavik.onboarding.repository.OnBoardingRepositoryImpl
import com.mitavik.onboarding.repository.datasource.local.OnBoardingPreferencesDataSource
import com.mitavik.onboarding.repository.datasource.remote.OnBoardingRemoteDataSource
import dagger.internal.Provider

class OnBoardingModule_ProvideOnBoardingRepositoryFactory(
    private val module: OnBoardingModule,
    private val remoteDataSourceProvider: javax.inject.Provider<OnBoardingRemoteDataSource>,
    private val authorizationRemoteDataSourceProvider: javax.inject.Provider<AuthorizationRemoteDataSource>,
    private val preferencesDataSourceProvider: Provider<OnBoardingPreferencesDataSource>,
    private val authorizationLocalDataSourceProvider:
        javax.inject.Provider<OnBoardingAuthorizationLocalDataSource>,
) : Provider<OnBoardingRepository> {
  /**
   * Arguments are passed by position in the order remote, authorization remote, preferences,
   * authorization local, and that order must match the constructor's parameter order.
   */
  public override fun get(): OnBoardingRepository =
      OnBoardingRepositoryImpl(remoteDataSourceProvider.get(),
      authorizationRemoteDataSourceProvider.get(), preferencesDataSourceProvider.get(),
      authorizationLocalDataSourceProvider.get())
}
