package com.mitavik.onboarding.di.modules

import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import com.mitavik.onboarding.repository.ContentRepositoryImpl
import com.mitavik.onboarding.repository.datasource.local.ContentStaticDataSource
import dagger.internal.Provider

/**
 * ContentStaticDataSource is constructed directly rather than taken from the graph, so each
 * repository gets its own instance.
 */
class OnBoardingModule_ProvideContentRepositoryFactory(
    private val module: OnBoardingModule,
    private val contentLocalDataSourceProvider: javax.inject.Provider<ContentLocalDataSource>,
) : Provider<ContentRepositoryImpl> {
  public override fun get(): ContentRepositoryImpl =
      ContentRepositoryImpl(contentLocalDataSourceProvider.get(), ContentStaticDataSource())
}
