package app.braze

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the service events that callbacks.ServiceEventSubscriber hands on and the delayed
 * requests that callbacks.DelayedTask hands on (a configuration, its callback and the delay in
 * milliseconds), and keeps them in the order they arrive.
 */
class z5 {
    val received = CopyOnWriteArrayList<Any>()

    companion object {
        @JvmStatic fun a(service: z5, event: u5) { service.received += event }
        @JvmStatic fun d(service: z5, event: t5) { service.received += event }

        @JvmStatic fun b(manager: z5, config: v2, callback: q2, delayMs: Long) {
            manager.received += Triple(config, callback, delayMs)
        }

        @JvmStatic fun c(manager: z5, config: v2, callback: q2, delayMs: Long) {
            manager.received += Triple(config, callback, delayMs)
        }
    }
}
