/*
 * Forwards a dialog click to the dialog's listener, choosing positive or negative by kind rather
 * than by the clicked button index.
 */
package app.confirmdialog

import android.content.DialogInterface
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class ConfirmationClickHandler(val dialog: ConfirmationDialog, private val kind: Int) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface?, which: Int) {
    when(kind) {
      0 -> {
        with(dialog) {
          listener?.onPositiveClick()
        }
      }
      else -> {
        // Any kind other than 0 lands here, and a null listener makes the click do nothing.
        with(dialog) {
          listener?.onNegativeClick()
        }
      }
    }
  }
}
