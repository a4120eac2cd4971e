/*
 * Forwards a click on a BriveZoView entry to the view's listener with the entry id. Index 0
 * reports a navigate click and any other index an entry click; with no listener set, nothing
 * happens.
 */
package brivezo

import android.view.View
import com.mitavik.parking.ui.model.brivezo.BriveZoUiModel
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoView

class EntryClickListener(
    private val view: BriveZoView,
    private val entry: BriveZoUiModel.Entry,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                view.listener?.onNavigateClicked(entry.id)
            }
            else -> {
                view.listener?.onEntryClicked(entry.id)
            }
        }
    }
}
