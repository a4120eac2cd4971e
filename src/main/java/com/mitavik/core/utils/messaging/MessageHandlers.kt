package com.mitavik.core.utils.messaging

object MessageHandlers {

    /**
     * Registered push message handlers.
     */
    internal val handlers = mutableSetOf<MessageHandler>()

    /**
     * Registering the same instance twice keeps a single entry.
     */
    fun register(handler: MessageHandler): MessageHandlers = apply {
        handlers.add(handler)
    }

    /**
     * Forgets every registered handler; returns this object so the new set can be registered in
     * one chain.
     */
    fun unregisterAll(): MessageHandlers = apply {
        handlers.clear()
    }
}
