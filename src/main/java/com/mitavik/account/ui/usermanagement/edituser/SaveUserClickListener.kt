package com.mitavik.account.ui.usermanagement.edituser

import android.view.View

/**
 * Adapts a click on saving a user; more than one selected access medium is reported instead of saving
 */
class SaveUserClickListener(private val activity: EditUserActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.run {
            // A null list counts as zero selected, so saving goes ahead; zero or one selected also
            // saves.
            if ((accessMedias.value?.count { it.isAccessMediaSelected } ?: 0) > 1) {
                events.setValue(EditUserEvent.TooManySelectedAccessMedia)
            } else {
                attemptUserSave()
            }
        }
    }
}
