package app.ui.dialog

import android.content.DialogInterface

/**
 * The action only decides whether the dialog is dismissed and in which order relative to the
 * callback.
 */
class DialogClickListener(
    private val callback: () -> Unit,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The pressed button is ignored.
        when (action) {
            // Click in the VehicleActivity
            0 -> {
                dialog?.dismiss()
                callback()
            }
            // Close accepted
            1 -> {
                // Here the callback runs before the dismissal, the reverse of the other dismissing
                // cases.
                callback()
                dialog?.dismiss()
            }
            // Click in the AddVehicleSummaryActivity
            2 -> {
                dialog?.dismiss()
                callback()
            }
            // Confirm, dismissing the dialog is implicit
            3 -> {
                // Actions 3, 4 and 6 never dismiss the dialog here.
                callback()
            }
            // Cancel
            4 -> {
                callback()
            }
            // Change membership clicked
            5 -> {
                dialog?.dismiss()
                callback()
            }
            // Terms clicked
            6 -> {
                callback()
            }
            // Click in the NewRegistrationAddVehicleActivity
            7 -> {
                dialog?.dismiss()
                callback()
            }
            // Click in the EditVehiclesLicensePlateRecognitionActivity
            8 -> {
                dialog?.dismiss()
                callback()
            }
            // Click in the AddVehicleActivity
            else -> {
                dialog?.dismiss()
                callback()
            }
        }
    }
}
