/*
 * Routes one callback into the activity by the kind fixed at construction: kind 0 expects a
 * clicked view and goes back, and any other kind expects an edit event.
 */
package account.favourites

import android.view.View
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.favourites.detail.EditFavoriteEvent

// Back click and event handling of the activity, selected by kind.
class EditFavoriteObserver(
    private val activity: EditFavoriteActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val consumed = p1 as View
                activity.onBackPressed()
            }
            else -> {
                val editFavoriteEvent = p1 as EditFavoriteEvent
                if (editFavoriteEvent is EditFavoriteEvent.LoadFavoriteName) {
                    activity.binding.nameInput.setText(editFavoriteEvent.favoriteName)
                    activity.showSubmitButton()
                } else if (editFavoriteEvent is EditFavoriteEvent.EditSucceed) {
                    // Shows the submit button before finishing the activity; an event of any type
                    // other than the two handled here is ignored.
                    activity.showSubmitButton()
                    activity.finish()
                }
            }
        }
    }
}
