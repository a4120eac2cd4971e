/*
 * Adds the top inset of the system bars to a fixed offset and writes the sum onto the view, and
 * returns the insets object unchanged so that dispatch goes on to other listeners.
 */
package parking.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Pushes the view below the system bars: mode 1 through top padding, other modes through the top margin.
class InsetOffsetListener(
    val offset: Int,
    val mode: Int
) : OnApplyWindowInsetsListener {

    /**
     * The top value is rebuilt from offset on every dispatch, so repeated inset passes do not pile
     * up: offset 16 with a 48 px bar inset gives 64 each time. Modes 0 and else run the same
     * margin code.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        var offsetBeginning = offset
        when (mode) {
            0 -> {
                val layoutParams = view.layoutParams
                // The cast throws ClassCastException unless the view's parent gives it
                // ConstraintLayout layout params.
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                // 7 is the system bars inset type mask
                val marginTop = offsetBeginning + compat.getInsets(7).top
                params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin)
                // Assigning the params back asks for a new layout, so the changed margin is
                // applied.
                view.layoutParams = params
                return compat
            }
            1 -> {
                val marginTop = offsetBeginning + compat.getInsets(7).top
                // Only the top padding changes; the view's other padding is kept as it was.
                view.setPadding(view.paddingLeft, marginTop, view.paddingRight, view.paddingBottom)
                return compat
            }
            else -> {
                val layoutParams = view.layoutParams
                val params: ViewGroup.MarginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                val marginTop = offsetBeginning + compat.getInsets(7).top
                params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin)
                view.layoutParams = params
                return compat
            }
        }
    }
}
