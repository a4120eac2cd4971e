package poisearch

import androidx.core.view.isVisible
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestViewState

/**
 * Updates the visibility of the recent search group ([mode] 0) or the favorite groups (any other [mode]).
 */
class SearchGroupVisibilityTask(
    val activity: SearchPointOfInterestActivity,
    val state: SearchPointOfInterestViewState,
    val mode: Int,
) : Runnable {

    /**
     * Starts execution of the active task.
     */
    override fun run() {
        // Both modes cast the state to RecentSearchAndFavorites. Any other state throws
        // ClassCastException.
        when (mode) {
            // Hide Recent Search string if only favorites are present
            0 -> activity.binding.searchPointsRecentGroup.isVisible =
                (state as SearchPointOfInterestViewState.RecentSearchAndFavorites).recentSearch.isNotEmpty()
            // Hide Favorites string if only recentSearch are present
            else -> {
                val favoritesState = state as SearchPointOfInterestViewState.RecentSearchAndFavorites
                // The favorites group and its header are always shown or hidden together.
                activity.binding.searchPointsFavoriteGroup.isVisible = favoritesState.favorites.isNotEmpty()
                activity.binding.searchPointsFavoriteHeaderGroup.isVisible = favoritesState.favorites.isNotEmpty()
            }
        }
    }
}
