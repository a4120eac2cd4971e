/*
 * Passes a press of the delete dialog's confirm button to the activity's view model, which deletes
 * the favorite that was captured when the dialog was built.
 */
package com.mitavik.account.ui.favourites

import android.content.DialogInterface
import com.mitavik.core.domain.models.parking.FavoriteService

class FavoriteDeleteListener(
    private val activity: FavoritesActivity,
    private val favorite: FavoriteService
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        activity.viewModel.onDeleteDialogAcceptButtonPressed(favorite)
    }
}
