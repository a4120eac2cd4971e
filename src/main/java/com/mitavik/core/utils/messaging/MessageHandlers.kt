package com.mitavik.core.utils.messaging

object MessageHandlers {

    /**
     * Registered push message handlers.
     */
    internal val handlers = mutableSetOf<MessageHandler>()

    /**
     * Registering the same instance twice keeps a single entry.
     */
    fun register(handler: MessageHandler) {
        handlers.add(handler)
    }
}
