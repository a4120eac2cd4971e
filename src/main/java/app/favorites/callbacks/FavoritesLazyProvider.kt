/*
 * Supplies the favorites screen's lazily created objects: kind 0 returns the activity's view model
 * factory, and any other kind builds a fresh adapter wired to an options listener. Every call in
 * the adapter branch creates a new instance, so one call is expected per lazy value.
 */
package app.favorites.callbacks

import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.favourites.FavoritesAdapter
import com.mitavik.account.ui.favourites.FavoritesOpenOptionsListener

class FavoritesLazyProvider(
    private val activity: FavoritesActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return activity.viewModelFactory
            }
            else -> {
                return FavoritesAdapter(FavoritesOpenOptionsListener(activity))
            }
        }
    }
}
