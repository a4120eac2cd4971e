package app.dialog.listeners

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog. The kind tells the call sites apart; every kind
 * dismisses.
 */
class DialogDismissListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
