/*
 * Builds an AccountRemoteQueuedDataSource from three schedulers: one for parking reminder updates
 * and two for marketing communication options.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteQueuedDataSource
import com.mitavik.core.repository.account.datasources.remote.account.MarketingCommunicationOptionsScheduler
import com.mitavik.core.repository.account.datasources.remote.account.ParkingRemindersUpdateScheduler
import dagger.internal.Provider

class RepositoryModule_ProvideAccountRemoteQueuedDataSourceFactory(
  val `module`: RepositoryModule,
  val parkingRemindersUpdateSchedulerProvider: javax.inject.Provider<ParkingRemindersUpdateScheduler>,
  val marketingCommunicationOptionsSchedulerProvider: javax.inject.Provider<MarketingCommunicationOptionsScheduler>,
  val marketingCommunicationOptionsResetAllSchedulerProvider:
      javax.inject.Provider<MarketingCommunicationOptionsScheduler>
) : Provider<AccountRemoteQueuedDataSource> {
  /**
   * The second and third arguments have the same type. The graph tells them apart only by their
   * providers, so swapping them would still compile but would give each slot the other scheduler.
   */
  override fun get(): AccountRemoteQueuedDataSource =
      AccountRemoteQueuedDataSource(
      parkingRemindersUpdateSchedulerProvider.get(),
      marketingCommunicationOptionsSchedulerProvider.get(),
      marketingCommunicationOptionsResetAllSchedulerProvider.get())
}
