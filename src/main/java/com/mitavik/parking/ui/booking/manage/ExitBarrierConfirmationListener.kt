/*
 * Handles the exit-barrier confirmation dialog. A positive click reads the booking's
 * InAppButtonEntryMode and launches opening of either the regular or the early-access exit
 * barrier, while negative clicks and cancels do nothing.
 */
package com.mitavik.parking.ui.booking.manage

import com.mitavik.core.domain.models.booking.InAppButtonEntryMode
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import kotlinx.coroutines.launch

internal class ExitBarrierConfirmationListener(private val activity: BookingManageActivity) :
    ConfirmationDialog.Listener {
    override fun onPositiveClick() {
        with(activity.bookingManageViewModel) {
            val entryMode = booking.entryMode as? InAppButtonEntryMode
            val earlyAccessExitAction = entryMode?.earlyAccessParkingAction
            val openExitBarrierUrl = entryMode?.openExitBarrierUrl

            // The regular barrier URL wins when both are set. With neither, or another entry mode,
            // nothing happens.
            when {
                openExitBarrierUrl != null -> launch { openRegularExitBarrier(openExitBarrierUrl) }
                earlyAccessExitAction != null -> launch { openEarlyAccessExitBarrier(earlyAccessExitAction) }
            }
        }
    }

    override fun onNegativeClick() = Unit

    override fun onCancel() = Unit
}
