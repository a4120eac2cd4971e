package com.mitavik.core.presentation.fragments.parking.notes

import android.view.View

/**
 * Listener for the save note button on Parking Notes screen
 * @param fragment instance of fragment with UI events
 */
class SaveNoteClickListener(private val fragment: ParkingNotesBottomSheetDialogFragment) :
    View.OnClickListener {
    /**
     * Event on save note clicks.
     * @param view instance of clicked view.
     * @return Nothing.
     */
    override fun onClick(view: View) {
        with(fragment) {
            // Raw text is passed untrimmed; the view model rejects blank notes.
            viewModel.saveNoteClicked(binding.noteInput.text.toString())
        }
    }
}
