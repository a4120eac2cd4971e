/*
 * Reacts to LiveData updates for the toolbar fragment, and caseIndex decides what type the value
 * has. Index 0 handles PdpToolbarEvent values: a guest-mode event unchecks the favorite toggle and
 * shows an OK-only alert, a share event opens a plain-text share chooser with the link, and other
 * events are ignored. Any other index reads a PdpToolbarUiModel and mirrors its favorite flag into
 * the toggle.
 */
package pdp.toolbar

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import app.dialog.listeners.DialogDismissListener
import com.mitavik.parking.R
import com.mitavik.parking.ui.model.PdpToolbarUiModel
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarEvent
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarFragment

class PdpToolbarObserver(val fragment: PdpToolbarFragment, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseIndex) {
            0 -> {
                when (val event = it as PdpToolbarEvent) {
                    PdpToolbarEvent.ShowFunctionalityNotAvailableInGuestModeDialog -> {
                        // The toggle is unchecked so that it does not show a favorite change the
                        // guest-mode message says cannot be made.
                        fragment.requireBinding().favoriteToggle.isChecked = false
                        AlertDialog.Builder(fragment.requireContext())
                            .setMessage(R.string.general_guest_mode_functionality_not_available)
                            .setPositiveButton(R.string.general_dialog_button_ok, DialogDismissListener(18))
                            .create()
                            .show()
                    }
                    is PdpToolbarEvent.ShareServiceEvent -> {
                        ShareCompat.IntentBuilder(fragment.requireActivity())
                            .setType("text/plain")
                            .setText(event.pdpLink)
                            .startChooser()
                    }
                    else -> {}
                }
            }
            else -> {
                val uiModel = it as PdpToolbarUiModel
                fragment.requireBinding().favoriteToggle.isChecked = uiModel.isFavoriteService
            }
        }
    }
}
