package com.mitavik.parking.ui.booking.reservation.airport

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel

/**
 * Lists the zones found in the selected area. The positive button, shown only when reservation is
 * enabled, goes on with the area; the negative button hands on to its listener.
 */
class AreaActivityChoiceDialog : DialogFragment() {
    private var builder: Builder? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Listeners do not survive recreation, so a recreated dialog closes at once.
        val builder = builder ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(builder.selectedArea.name)
            .setItems(builder.areas.map { it.operator }.toTypedArray(), null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> builder.onNegative?.invoke() }
        if (builder.isReservationEnabled) {
            dialog.setPositiveButton(android.R.string.ok) { _, _ -> builder.onPositive?.invoke(builder.selectedArea) }
        }
        return dialog.create()
    }

    class Builder(
        internal val areas: List<BookingZoneInfoModel>,
        internal val selectedArea: BookingArea,
        internal val isReservationEnabled: Boolean
    ) {
        internal var onPositive: ((BookingArea) -> Unit)? = null
        internal var onNegative: (() -> Unit)? = null

        fun setOnPositiveButtonClicked(listener: (BookingArea) -> Unit) = apply { onPositive = listener }

        fun setOnNegativeButtonClicked(listener: () -> Unit) = apply { onNegative = listener }

        fun show(fragmentManager: FragmentManager) {
            AreaActivityChoiceDialog().also { it.builder = this }.show(fragmentManager, "AreaActivityChoiceDialog")
        }
    }
}
