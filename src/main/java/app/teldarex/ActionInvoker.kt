/*
 * Wraps an optional no-argument action as a one-argument function that runs the action in every
 * index branch and ignores the argument. The one exception is index 8, which also dismisses the
 * argument after the action when it is a DialogInterface.
 */
package app.teldarex

import android.content.DialogInterface

class ActionInvoker(
    private val action: (() -> Unit)?,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (index) {
            0 -> {
                action!!()
            }
            1 -> {
                action!!()
            }
            2 -> {
                // Only index 2 skips a null action; every other index throws NullPointerException
                // through !! when the action is null.
                action?.invoke()
            }
            3 -> {
                action!!()
            }
            4 -> {
                action!!()
            }
            5 -> {
                action!!()
            }
            6 -> {
                action!!()
            }
            7 -> {
                action!!()
            }
            8 -> {
                action!!()
                if (any is DialogInterface) {
                    any.dismiss()
                }
            }
            9 -> {
                action!!()
            }
            10 -> {
                action!!()
            }
            else -> {
                action!!()
            }
        }
    }
}
