package c6

import android.view.View

/**
 * Click callback that forwards the clicked view to [onClick].
 */
class OneClickListener2(private val kind: Int, private val onClick: ((view: View) -> Unit)?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Kinds 1 and 2 skip a null onClick. Kind 0 and any other kind throw NullPointerException
        // on it.
        when (kind) {
            0 -> {
                onClick!!.invoke(p1)
            }

            1 -> {
                onClick?.invoke(p1)
            }

            2 -> {
                onClick?.invoke(p1)
            }

            else -> {
                onClick!!.invoke(p1)
            }
        }
    }
}
