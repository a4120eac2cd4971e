package com.mitavik.parking.ui.drarivik.sync

import android.content.Context
import com.google.gson.GsonBuilder
import com.mitavik.core.utils.messaging.MessageHandler
import com.mitavik.core.utils.messaging.PushMessage
import com.mitavik.parking.domain.usecase.audit.LogNotificationMessageReceivedUseCase
import com.mitavik.parking.utils.workers.SyncParkingActionsScheduler

class ParkingActionsSyncMessageHandler(
    private val scheduler: SyncParkingActionsScheduler,
    val logUseCase: LogNotificationMessageReceivedUseCase
) : MessageHandler {

    /**
     * Returns true whenever the category matches, even when the payload cannot be parsed, so the
     * message still counts as handled; each such message queues a sync of the parking actions.
     */
    override fun handle(context: Context, message: PushMessage): Boolean {
        // Category matching ignores case, and a missing category yields false.
        if ("ACTION_CATEGORY_SYNC".equals(message.getDataValue("category"), ignoreCase = true)) {
            val messageData = message.getDataValue("data")
            var messageObject: ParkingActionsSyncMessage? = null
            try {
                val gson = GsonBuilder()
                    .serializeNulls()
                    .create()
                messageObject = gson.fromJson(messageData, ParkingActionsSyncMessage::class.java)
            } catch (e: Exception) {
                // Malformed payloads are ignored
            }
            // Only a parsed payload is logged; a null or malformed data value leaves messageObject
            // null and nothing is logged.
            messageObject?.let { logUseCase.logMessage(it) }
            scheduler.scheduleSync()
            return true
        }
        return false
    }
}
