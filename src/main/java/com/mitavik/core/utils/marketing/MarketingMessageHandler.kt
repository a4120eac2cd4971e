/*
 * Turns a push whose "data" value holds JSON into a marketing notification: parses it with Gson,
 * logs receipt, then posts a notification built from the message. Any step that throws makes it
 * return false, so the push counts as unhandled.
 */
package com.mitavik.core.utils.marketing

import android.content.Context
import com.google.gson.GsonBuilder
import com.mitavik.core.domain.usecases.marketing.LogMarketingMessageReceivedUseCase
import com.mitavik.core.utils.messaging.MessageHandler
import com.mitavik.core.utils.messaging.PushMessage
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper

class MarketingMessageHandler constructor(
    private val logMarketingMessageReceivedUseCase: LogMarketingMessageReceivedUseCase,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper
) : MessageHandler {

    override fun handle(context: Context, message: PushMessage): Boolean {
        val jsonData = message.getDataValue("data")

        try {
            val marketingMessageDto = GsonBuilder()
                .serializeNulls()
                .create()
                .fromJson(jsonData, MarketingMessageDataTransferObject::class.java)

            logMarketingMessageReceivedUseCase.log(
                marketingMessageData = marketingMessageDto.dataModel ?: return false
            )
            // Cannot throw here, since dataModel was just checked to be non-null.
            val pushMessageType = marketingMessageDto.toPushMessageType()
            val notificationBuilder = notificationBuilderFactory.createFromPushMessageType(
                context = context,
                pushMessageType = pushMessageType
            )

            notificationHelper.notify(
                context = context,
                id = pushMessageType.notificationId,
                notification = notificationBuilder.build()
            )
        } catch (e: Exception) {
            // Malformed JSON or a failed build ends here, reported as unhandled.
            return false
        }

        return true
    }
}
