/*
 * Builds a BrazeMessageHandler from a notification builder factory and a NotificationHelper. Both
 * are fetched from their providers on every get() call, so each call creates a new handler.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.utils.messaging.BrazeMessageHandler
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import dagger.internal.Provider

class UtilsModule_ProvideBrazeMessageHandlerFactory(
  @JvmField val module: UtilsModule,
  notificationBuilderFactoryProvider: Provider<NotificationBuilderFactory>,
  @JvmField val notificationHelperProvider: javax.inject.Provider<NotificationHelper>
) : Provider<Any> {
  /**
   * Only this parameter arrives as the Dagger provider type and is stored as the javax.inject
   * interface.
   */
  @JvmField val notificationBuilderFactoryProvider: javax.inject.Provider<NotificationBuilderFactory> = notificationBuilderFactoryProvider

  override fun get(): Any = BrazeMessageHandler(notificationBuilderFactoryProvider.get(), notificationHelperProvider.get())
}
