/*
 * Builds a MarketingMessageHandler from a LogMarketingMessageReceivedUseCase, a notification
 * builder factory and a NotificationHelper. All three are fetched from their providers on each
 * get() call, giving a new handler every time.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.domain.usecases.marketing.LogMarketingMessageReceivedUseCase
import com.mitavik.core.utils.marketing.MarketingMessageHandler
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import dagger.internal.Provider

class UtilsModule_ProvideMarketingMessageHandlerFactory(
  @JvmField val module: UtilsModule,
  @JvmField val logMarketingMessageReceivedUseCaseProvider: javax.inject.Provider<LogMarketingMessageReceivedUseCase>,
  @JvmField val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory>,
  notificationHelperProvider: Provider<NotificationHelper>
) : Provider<Any> {
  /**
   * Stored as the javax.inject interface, even though the constructor takes the Dagger provider
   * type.
   */
  @JvmField val notificationHelperProvider: javax.inject.Provider<NotificationHelper> = notificationHelperProvider

  /**
   * Arguments go to the handler in this order: use case, builder factory, then helper. The result
   * is returned as Any.
   */
  override fun get(): Any = MarketingMessageHandler(logMarketingMessageReceivedUseCaseProvider.get(), notificationBuilderFactoryProvider.get(), notificationHelperProvider.get())
}
