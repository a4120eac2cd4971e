package com.mitavik.core.utils.messaging

import android.content.Context

/**
 * Implemented by the push handlers, which each decide from the data payload.
 */
interface MessageHandler {
    /**
     * Handle a push message.
     *
     * @return true if the push message was handled.
     */
    fun handle(context: Context, message: PushMessage): Boolean
}
