package dialog

import android.content.DialogInterface

/**
 * A dialog's positive button that only closes it. The kind tells the call sites apart; every kind
 * dismisses.
 */
class DialogPositiveClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
