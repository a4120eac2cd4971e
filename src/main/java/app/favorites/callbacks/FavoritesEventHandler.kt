/*
 * Routes the favorites screen's callbacks to the activity, with the constructor's kind choosing
 * the branch. Kind 0 takes the loaded favorites and hands them to the activity's adapter. Kind 1
 * turns a FavoritesEvent into UI: an options bottom sheet, a delete confirmation dialog, or a jump
 * to the edit screen. Any other kind closes the screen through back navigation. State comes only
 * from the activity (its adapter, resources and context), so each instance works on the activity
 * it was built with.
 */
package app.favorites.callbacks

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.callbacks.TaskRunner
import app.dialog.listeners.DialogDismissListener
import app.ui.callbacks.ActionCallback
import app.ui.functions.ValueMapper
import com.mitavik.account.R
import com.mitavik.account.ui.favourites.FavoriteDeleteListener
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.favourites.FavoritesEvent
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.models.DialogOptionTypes
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.customview.bottomsheet.showBottomSheet

/**
 * One class serves several callbacks: kind is fixed at construction and checked on every invoke,
 * so the same instance always takes the same branch.
 */
class FavoritesEventHandler(private val activity: FavoritesActivity, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val favorites = value as List<FavoriteService>
                // The unchecked cast only fails later, on element access, if the list holds
                // something other than FavoriteService; TaskRunner gets the same list that was
                // submitted.
                activity.adapter.submitList(favorites, TaskRunner(13, activity, favorites))
            }
            1 -> {
                // A value that is not a FavoritesEvent makes this cast throw ClassCastException.
                when (val event = value as FavoritesEvent) {
                    is FavoritesEvent.OpenOptions -> {
                        val favoriteService = event.favoriteService
                        // Each requested option type becomes a (label, icon resource) pair, in the
                        // event's order; a type other than EDIT, DELETE or CANCEL aborts the whole
                        // sheet with an exception.
                        val options = event.options.map { type ->
                            when (type) {
                                DialogOptionTypes.EDIT -> Pair(
                                    activity.resources.getString(R.string.account_general_edit_label),
                                    R.drawable.ic_edit
                                )
                                DialogOptionTypes.DELETE -> Pair(
                                    activity.resources.getString(R.string.account_general_delete_label),
                                    R.drawable.ic_delete
                                )
                                DialogOptionTypes.CANCEL -> Pair(
                                    activity.resources.getString(R.string.account_general_cancel_label),
                                    R.drawable.ic_cancel
                                )
                                else -> throw NullPointerException("Invalid DialogOptionTypes")
                            }
                        }
                        // The chosen option is handed to ActionCallback together with the favorite
                        // captured here, so the selection is tied to the favorite that opened the
                        // sheet.
                        showBottomSheet(
                            activity,
                            options = options,
                            titleMapper = ValueMapper(4),
                            iconMapper = ValueMapper(5),
                            onOptionSelected = ActionCallback(5, activity, favoriteService)
                        )
                    }
                    is FavoritesEvent.OpenDeleteFavorite -> {
                        val favoriteService = event.favoriteService
                        // Prefer the favorite's own name, fall back to its address
                        val name = if (!favoriteService.name.isNullOrEmpty()) {
                            favoriteService.name
                        } else {
                            favoriteService.address
                        }
                        // Example: a favorite whose name is "" falls back to its address, and that
                        // text is what appears in the message.
                        val builder = AlertDialog.Builder(activity, R.style.CoreDialogTheme)
                        builder.setTitle(R.string.account_general_delete_dialog_title)
                        builder.setMessage(activity.getString(R.string.account_general_delete_dialog_message, name))
                        // The favorite is only deleted from here when the user confirms:
                        // FavoriteDeleteListener runs on the OK button with the captured favorite.
                        builder.setPositiveButton(
                            R.string.general_dialog_button_ok,
                            FavoriteDeleteListener(activity, favoriteService)
                        )
                        builder.setNegativeButton(R.string.general_dialog_button_cancel, DialogDismissListener(7))
                        builder.create().show()
                    }
                    is FavoritesEvent.OpenEditFavorite -> {
                        val favoriteService = event.favoriteService
                        // The favorite travels to EditFavoriteActivity under the key
                        // "favorite_zone_extra"; the receiver must read the same key.
                        val intent = Intent(activity, EditFavoriteActivity::class.java)
                        intent.putExtra("favorite_zone_extra", favoriteService)
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // Reached for every kind other than 0 and 1.
                activity.onBackPressed()
            }
        }
    }
}
