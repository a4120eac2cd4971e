/*
 * Forwards a dialog cancellation to the supplied callback, passing the dialog nothing.
 */
package app.dialog

import android.content.DialogInterface

class DialogCancelListener(
    val onCancelled: () -> Unit,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        onCancelled.invoke()
    }
}
