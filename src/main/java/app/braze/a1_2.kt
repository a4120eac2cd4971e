/*
 * Collects events per receiver: each static handler takes a receiver and one event of its own
 * type, and appends that event to the receiver's list. The list therefore mixes events of every
 * handled type in call order. A repeated event is stored again rather than merged.
 */
package app.braze

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Receives the Braze-era events that callbacks.ActionEventSubscriber hands on, one handler per
 * event type, and keeps them in the order they arrive.
 */
class a1_2 {
    /**
     * Copy-on-write list, so handlers may append from any thread while another thread iterates a
     * stable snapshot. Each append copies the backing array, so a call costs more as the number of
     * kept events grows.
     */
    val received = CopyOnWriteArrayList<Any>()

    companion object {
        @JvmStatic fun a(receiver: a1_2, event: f5_2) { receiver.received += event }
        @JvmStatic fun b(receiver: a1_2, event: y4_2) { receiver.received += event }
        @JvmStatic fun c(receiver: a1_2, event: g3_2) { receiver.received += event }
        @JvmStatic fun d(receiver: a1_2, event: v5) { receiver.received += event }
        @JvmStatic fun e(receiver: a1_2, event: u4_2) { receiver.received += event }
        @JvmStatic fun f(receiver: a1_2, event: q0) { receiver.received += event }
        @JvmStatic fun g(receiver: a1_2, event: z2_2) { receiver.received += event }
        @JvmStatic fun h(receiver: a1_2, event: x5) { receiver.received += event }
        @JvmStatic fun i(receiver: a1_2, event: a5_2) { receiver.received += event }
        @JvmStatic fun j(receiver: a1_2, event: o0_2) { receiver.received += event }
        @JvmStatic fun k(receiver: a1_2, event: k1) { receiver.received += event }
        @JvmStatic fun l(receiver: a1_2, event: g6_2) { receiver.received += event }
        @JvmStatic fun n(receiver: a1_2, event: e6) { receiver.received += event }
    }
}
