/*
 * Builds a FeedbackRepositoryImpl from a feedback local data source, which is fetched at once, and
 * a WorkManager that the repository resolves only on demand.
 */
package com.mitavik.core.di.modules

import androidx.work.WorkManager
import com.mitavik.core.repository.feedback.FeedbackRepositoryImpl
import com.mitavik.core.repository.feedback.datasources.local.FeedbackLocalDataSource
import dagger.internal.DoubleCheck
import dagger.internal.Provider

public class RepositoryModule_ProvideFeedbackRepositoryFactory(
  `module`: RepositoryModule,
  feedbackLocalDataSourceProvider: Provider<FeedbackLocalDataSource>,
  workManagerProvider: AndroidModule_ProvideWorkManagerInstanceFactory
) : Provider<FeedbackRepositoryImpl> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val feedbackLocalDataSourceProvider: javax.inject.Provider<FeedbackLocalDataSource> =
      feedbackLocalDataSourceProvider
  /**
   * The given factory is stored as a plain provider of WorkManager so that DoubleCheck.lazy can
   * wrap it.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmField public val workManagerProvider: javax.inject.Provider<WorkManager> =
      workManagerProvider as javax.inject.Provider<WorkManager>

  override public fun get(): FeedbackRepositoryImpl {
    val feedbackLocalDataSource = feedbackLocalDataSourceProvider.get()
    // DoubleCheck.lazy calls the provider on the first get() of the Lazy and caches the result, so
    // each repository resolves WorkManager at most once.
    val workManager = DoubleCheck.lazy(workManagerProvider)
    return FeedbackRepositoryImpl(feedbackLocalDataSource, workManager)
  }
}
