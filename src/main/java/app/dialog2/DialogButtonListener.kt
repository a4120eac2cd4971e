package app.dialog2

import android.content.DialogInterface

// Forwards a dialog button click to the callback; kind tells which button of which dialog it serves.
class DialogButtonListener(@JvmField val kind: Int, @JvmField val callback: (DialogInterface) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every kind, including unknown ones, runs the same callback with the dialog; the pressed
        // button index is dropped.
        when (kind) {
            0 -> callback.invoke(dialog)
            1 -> callback.invoke(dialog)
            2 -> callback.invoke(dialog)
            3 -> callback.invoke(dialog)
            4 -> callback.invoke(dialog)
            5 -> callback.invoke(dialog)
            else -> callback.invoke(dialog)
        }
    }
}
