/*
 * Cancels the AlertDialog held in a shared reference when a dialog button is clicked, so the
 * listener can be given to the builder before the dialog it dismisses is created.
 */
package app.vehicles.callbacks

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * Dialog button listener that cancels the dialog held in [alertDialogRef].
 */
class DialogCancelListener(
    private val alertDialogRef: Ref.ObjectRef<AlertDialog?>,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (caseIndex) {
            0 -> {
                alertDialogRef.element?.cancel()
            }

            else -> alertDialogRef.element?.cancel()
        }
    }
}
