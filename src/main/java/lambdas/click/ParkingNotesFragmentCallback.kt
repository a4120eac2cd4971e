/*
 * Handles three callbacks from the parking notes bottom sheet, picked by the index fixed at
 * construction. Each one casts its argument to the type it expects, so a wrong type throws a
 * ClassCastException. Index 0 makes the note at a position the customer's note. Index 1 turns
 * screen events into dismissal or a dialog. Any other index switches the save button between
 * loading and idle.
 */
package lambdas.click

import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.DialogDismissListener
import app.ui.callback.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mitavik.core.R
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesEvent

class ParkingNotesFragmentCallback(
    private val fragment: ParkingNotesBottomSheetDialogFragment,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> { // selects the note at the given position
                // This local hides the index field that chose the branch; from here on, it is the
                // note position.
                val index = value as Int
                val uiModel = fragment.viewModel.notesUiModel
                val model = uiModel.value
                // If the holder has no model yet, the selection is dropped.
                if (model != null) {
                    model.customerNote = model.notes[index]
                    // The model is changed in place, then written back so the holder publishes it
                    // again.
                    uiModel.value = model
                }
            }
            1 -> { // reacts to screen events
                val event = value as ParkingNotesEvent
                when (event) {
                    ParkingNotesEvent.CloseScreen -> {
                        fragment.dismiss()
                    }
                    ParkingNotesEvent.ShowErrorDialog -> {
                        // requireContext throws if the fragment is detached, whereas the migrated
                        // dialog below returns instead.
                        AlertDialog.Builder(
                            fragment.requireContext(),
                            R.style.CoreDialogTheme
                        )
                            .setTitle(R.string.general_error_title)
                            .setMessage(R.string.general_error_message)
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                DialogButtonListener(21)
                            )
                            .show()
                    }
                    is ParkingNotesEvent.NoteSaved -> {
                        // A saved note closes the sheet just as CloseScreen does; its payload is
                        // not read.
                        fragment.dismiss()
                    }
                    ParkingNotesEvent.ShowMigratedDialog -> {
                        // Without a context, the dialog is skipped and the callback returns early.
                        val context = fragment.context ?: return
                        MaterialAlertDialogBuilder(context)
                            .setCancelable(true)
                            .setTitle(context.getString(R.string.migration_post_restricted_error_message_title))
                            .setMessage(context.getString(R.string.migration_post_restricted_error_message_description))
                            .setPositiveButton(
                                context.getString(R.string.general_dialog_button_ok),
                                DialogDismissListener(13)
                            )
                            .create()
                            .show()
                    }
                }
            }
            else -> { // toggles the loading state of the button
                // True starts the loading animation, and false puts the button back to idle.
                val loading = value as Boolean
                if (loading) {
                    fragment.binding.saveNoteButton.startLoading()
                } else {
                    fragment.binding.saveNoteButton.setIdleState(true)
                }
            }
        }
    }
}
