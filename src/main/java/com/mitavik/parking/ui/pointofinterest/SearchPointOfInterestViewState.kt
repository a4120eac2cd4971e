/*
 * Describes the search screen's two display states: recent searches with favorites, or sectioned
 * search results. Both states carry the current query text.
 */
package com.mitavik.parking.ui.pointofinterest

import com.mitavik.parking.ui.model.FavoriteUiModel
import com.mitavik.parking.ui.model.booking.search.PointOfInterestSectionListUiModel
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel

sealed class SearchPointOfInterestViewState {
    data class RecentSearchAndFavorites(
        val recentSearch: List<PointOfInterestUiModel>,
        val favorites: List<FavoriteUiModel>,
        val searchQueryStatus: SearchQueryViewState
    ) : SearchPointOfInterestViewState()

    data class SearchResults(
        val searchResults: PointOfInterestSectionListUiModel,
        val searchQueryStatus: SearchQueryViewState
    ) : SearchPointOfInterestViewState()

    /**
     * Wraps the query string so that both states hold it in the same form.
     */
    data class SearchQueryViewState(
        val searchQuery: String
    )
}
