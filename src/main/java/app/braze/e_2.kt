package app.braze

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the lists and the single [r1_2] items handed to it, in the order they arrive.
 */
class e_2 {
    val received = CopyOnWriteArrayList<Any>()

    companion object {
        @JvmStatic fun a(target: e_2, items: List<*>) { target.received.add(items) }
        @JvmStatic fun b(target: e_2, item: r1_2) { target.received += item }
    }
}
