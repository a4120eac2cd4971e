/*
 * Sets up a bottom sheet when its dialog appears, choosing the behaviour by an integer mode. Mode
 * 0 finds the Material sheet view inside the BottomSheetDialog, stretches it to full height and
 * opens it expanded. Any other mode casts the fragment to the sticker sheet fragment and sends one
 * analytics event through its view model.
 */
package app.dialog.listeners2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.parking.ui.sticker.StickerBottomSheetDialogFragment

/**
 * Mode 0 expands the set end time onboarding sheet to full height, any other mode tracks the sticker sheet.
 */
class BottomSheetShowListener(
    private val fragment: BottomSheetDialogFragment,
    private val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                // The cast throws if the dialog is null or is not a BottomSheetDialog.
                val bottomSheet =
                    (dialog as BottomSheetDialog)
                        .findViewById<View>(R.id.design_bottom_sheet)
                // If the layout has no design_bottom_sheet view, the sheet is left unchanged.
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).let { behavior ->
                        it.layoutParams.let { layoutParams ->
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            // Assigning the params back makes the view lay itself out again with
                            // the new height.
                            it.layoutParams = layoutParams
                        }

                        // The sheet is expanded after the height change so it opens at full height
                        // rather than at its peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> {
                // The cast throws for any other BottomSheetDialogFragment subclass.
                val stickerFragment = fragment as StickerBottomSheetDialogFragment
                stickerFragment.viewModel.parkingAnalyticsManager.trackEvent("ReadingStickerInformation")
            }
        }
    }
}
