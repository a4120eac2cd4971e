/*
 * Passes each push message that carries data, wrapped as a PushMessage, to the registered message
 * handlers in turn, and stores every refreshed messaging token in the configuration preferences.
 */
package com.mitavik.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mitavik.ParkingApp
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import com.mitavik.core.utils.messaging.MessageHandlers
import com.mitavik.core.utils.messaging.PushMessage

/**
 * Implementation of a [com.google.firebase.messaging.FirebaseMessagingService]
 * that handles different push messages types
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {
    
    override fun onMessageReceived(message: RemoteMessage) {
        // Messages with no data pairs, such as notification-only ones, are dropped before any
        // handler sees them.
        if (message.data.isEmpty()) {
            return
        }
    
        val pushMessage = PushMessage(message)
        
        // Handlers are asked in list order, and the first one that returns true ends the loop, so
        // later handlers never see that message.
        MessageHandlers.handlers.forEach { handler ->
            val handled = handler.handle(this, pushMessage)
            if (handled) {
                return
            }
        }
    }
    
    override fun onNewToken(token: String) {
        val preferencesDataSource = ConfigurationPreferencesDataSource(ParkingApp.appContext)
        // The token is saved under the FCM_TOKEN key, so each new token replaces the previous one.
        preferencesDataSource.newEditor()
            .putString("FCM_TOKEN", token)
            .commit()
    }
}
