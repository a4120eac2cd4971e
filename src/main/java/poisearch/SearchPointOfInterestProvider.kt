/*
 * Supplies SearchPointOfInterestActivity with its view model factory or one of three list
 * adapters, chosen by mode. Each adapter gets a SearchPointOfInterestHandler whose mode matches
 * the cache its clicks resolve against: 3 for favorites, 1 for recent searches and 2 for sectioned
 * results.
 */
package poisearch

import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.pointofinterest.adapter.FavoriteSearchAdapter
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestResultAdapter
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestSectionListAdapter

/**
 * Provides dependencies for SearchPointOfInterestActivity, selected by [mode]
 */
class SearchPointOfInterestProvider(
    val activity: SearchPointOfInterestActivity,
    val mode: Int,
) : () -> Any {

    /**
     * Returns the provided instance
     * @return provided instance
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.viewModelFactory

        1 -> FavoriteSearchAdapter(SearchPointOfInterestHandler(activity, 3))

        2 -> PointOfInterestResultAdapter(SearchPointOfInterestHandler(activity, 1))

        else -> PointOfInterestSectionListAdapter(SearchPointOfInterestHandler(activity, 2))
    }
}
