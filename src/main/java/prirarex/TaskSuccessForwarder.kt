/*
 * Adapts one (Any?) -> Unit callback to both the Play services and the Play Core OnSuccessListener
 * interfaces, so a single object can be registered on tasks from either library. Every kind,
 * including values above 13, passes the success result to the callback unchanged. No cast is made,
 * and a null result arrives as null, so any type check is left to the callback.
 */
package prirarex

import com.google.android.gms.tasks.OnSuccessListener

// passes a task's success result on to the wrapped callback
class TaskSuccessForwarder(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?>, com.google.android.play.core.tasks.OnSuccessListener<Any?> {

    override fun onSuccess(p1: Any?) {
        when (kind) {
            0 -> {
                // An exception thrown by the callback is not caught here and leaves onSuccess.
                callback.invoke(p1)
            }
            1 -> {
                callback.invoke(p1)
            }
            2 -> {
                callback.invoke(p1)
            }
            3 -> {
                callback.invoke(p1)
            }
            4 -> {
                callback.invoke(p1)
            }
            5 -> {
                callback.invoke(p1)
            }
            6 -> {
                callback.invoke(p1)
            }
            7 -> {
                callback.invoke(p1)
            }
            8 -> {
                callback.invoke(p1)
            }
            9 -> {
                callback.invoke(p1)
            }
            10 -> {
                callback.invoke(p1)
            }
            11 -> {
                callback.invoke(p1)
            }
            12 -> {
                callback.invoke(p1)
            }
            13 -> {
                callback.invoke(p1)
            }
            else -> {
                callback.invoke(p1)
            }
        }
    }
}
