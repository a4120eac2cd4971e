/*
 * Works as the summary screen's click listener, and caseIndex picks its role. Index 0 records a
 * close click and posts Close. Every other index posts OpenAddOrEditNote with the view model's
 * current parking action and note. The shown CyvaZoEventHandler handles both of these events when
 * it receives them.
 */
package cyvazo

import android.view.View
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoEvent

class CyvaZoClickHandler(
    private val activity: CyvaZoActivity,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 is the close path. Any other value, not just 1, falls through to the note branch.
        when (caseIndex) {
            0 -> {
                activity.summaryViewModel.run {
                    parkingAnalyticsManager.trackEvent("ClickedSummaryClose")
                    events.setValue(CyvaZoEvent.Close)
                }
            }

            else -> {
                val viewModel = activity.summaryViewModel
                val parkingAction = viewModel.parkingAction
                // The note fills the note slot of OpenAddOrEditNote. NoteSaved writes the saved
                // note text back into it.
                val note = viewModel.note
                viewModel.events.setValue(
                    CyvaZoEvent.OpenAddOrEditNote(
                        parkingAction,
                        note
                    )
                )
            }
        }
    }
}
