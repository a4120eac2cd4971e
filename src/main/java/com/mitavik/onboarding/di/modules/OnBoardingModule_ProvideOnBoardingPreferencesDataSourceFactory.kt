/*
 * Creates an OnBoardingPreferencesDataSource from the Context supplied by its provider, as one new
 * instance per get call.
 */
package com.mitavik.onboarding.di.modules

import android.content.Context
import com.mitavik.onboarding.repository.datasource.local.OnBoardingPreferencesDataSource
import dagger.internal.Provider

class OnBoardingModule_ProvideOnBoardingPreferencesDataSourceFactory(
    private val module: OnBoardingModule,
    private val contextProvider: javax.inject.Provider<Context>,
) : Provider<OnBoardingPreferencesDataSource> {
  public override fun get(): OnBoardingPreferencesDataSource =
      OnBoardingPreferencesDataSource(contextProvider.get())
}
