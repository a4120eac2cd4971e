/*
 * Holds a position, a kind and a target, and when run casts the target to the type that kind
 * implies and applies the position to it: a smooth scroll for 0, a sheet state for 1, a font
 * failure reason for 2, and an item change notification otherwise.
 */
package app.dispatch

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior

/** Runs a position-based action on [targetView]; [kind] selects the action. */
class DeferredActionRunnable(private val position: Int, private val kind: Int, private val targetView: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // The target must have the type its kind expects; a mismatch throws ClassCastException
            // only when the runnable runs, not when it is built.
            0 -> { val view: RecyclerView = targetView as RecyclerView; view.smoothScrollToPosition(position) }
            1 -> { (targetView as SideSheetBehavior<*>).setState(position) }
            2 -> { val callback: ResourcesCompat.FontCallback = targetView as ResourcesCompat.FontCallback; callback.onFontRetrievalFailed(position) }
            else -> { val adapter: ContentCardAdapter = targetView as ContentCardAdapter;adapter.notifyItemChanged(position) }
        }
    }
}
