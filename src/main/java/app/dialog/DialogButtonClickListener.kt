/*
 * Runs the clicked button's action, then dismisses the dialog; the clicked index is ignored.
 */
package app.dialog

import android.content.DialogInterface
import com.mitavik.core.utils.DialogButton

class DialogButtonClickListener(
    val button: DialogButton,
    val selector: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        button.action()
        dialog.dismiss()
    }
}
