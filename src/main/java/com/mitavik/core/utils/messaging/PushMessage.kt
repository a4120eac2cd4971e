/*
 * Wraps a Firebase remote message; getDataValue returns null for absent keys.
 */
package com.mitavik.core.utils.messaging

import com.google.firebase.messaging.RemoteMessage

class PushMessage(
    private val remoteMessage: RemoteMessage
) {
    fun getDataValue(key: String): String? = remoteMessage.data[key]
}
