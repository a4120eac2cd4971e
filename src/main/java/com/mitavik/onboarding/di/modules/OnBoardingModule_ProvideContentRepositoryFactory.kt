/*
 * Supplies the ContentRepository as a ContentRepositoryImpl that combines the injected local data
 * source with a static data source.
 */
package com.mitavik.onboarding.di.modules

import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import com.mitavik.onboarding.domain.repository.ContentRepository
import com.mitavik.onboarding.repository.ContentRepositoryImpl
import com.mitavik.onboarding.repository.datasource.local.ContentStaticDataSource
import dagger.internal.Provider

class OnBoardingModule_ProvideContentRepositoryFactory(
    private val module: OnBoardingModule,
    private val contentLocalDataSourceProvider: javax.inject.Provider<ContentLocalDataSource>,
) : Provider<ContentRepository> {
  /**
   * A new ContentStaticDataSource is created on every call; only the local source comes through a
   * provider.
   */
  public override fun get(): ContentRepository =
      ContentRepositoryImpl(contentLocalDataSourceProvider.get(), ContentStaticDataSource())
}
