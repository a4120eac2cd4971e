package app.callbacks2

import android.view.View

/**
 * Click listener that runs [action] on every click.
 */
class FunctionClickListener(
    val action: () -> Unit,
    val kind: Int
) : View.OnClickListener {
    /**
     * Both branches run action, so kind has no effect on a click.
     */
    override fun onClick(view: View?) { when (kind) {
        0 -> {
            action.invoke()
        }
        else -> {
            action.invoke()
        }
    } }
}
