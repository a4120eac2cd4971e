/*
 * Forwards the clicked view to onClick; kinds 1 and 2 skip the call when onClick is null, while
 * kind 0 and any other kind throw NullPointerException then.
 */
package c6

import android.view.View

/**
 * Click callback that forwards the clicked view to [onClick].
 */
class OneClickListener2(private val kind: Int, private val onClick: ((view: View) -> Unit)?) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                onClick!!.invoke(view)
            }

            1 -> {
                onClick?.invoke(view)
            }

            2 -> {
                onClick?.invoke(view)
            }

            else -> {
                onClick!!.invoke(view)
            }
        }
    }
}
