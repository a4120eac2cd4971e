package app.braze

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the session events that callbacks.SessionEventSubscriber hands on and keeps them in
 * the order they arrive.
 */
class g0 {
    val received = CopyOnWriteArrayList<Any>()

    companion object {
        @JvmStatic fun a(service: g0, event: m4_2) { service.received += event }
        @JvmStatic fun b(service: g0, event: c5_2) { service.received += event }
        @JvmStatic fun c(service: g0, event: l4_2) { service.received += event }
        @JvmStatic fun d(service: g0, event: b5_2) { service.received += event }
        @JvmStatic fun e(service: g0, event: x4_2) { service.received += event }
    }
}
