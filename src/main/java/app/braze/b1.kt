package app.braze

import com.appboy.events.IEventSubscriber

/**
 * Publishes a Braze-era event to one subscriber.
 */
class b1 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(subscriber: IEventSubscriber<*>, message: Any?) {
            (subscriber as IEventSubscriber<Any?>).trigger(message)
        }
    }
}
