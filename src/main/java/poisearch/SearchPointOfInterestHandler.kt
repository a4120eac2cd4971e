/*
 * Handles the feedback of the point-of-interest search screen, with mode fixing the argument type.
 * Mode 0 renders a view state, and modes 1 to 3 resolve a clicked UUID against the view model's
 * recent, result or favorite cache. Mode 4 carries out a SearchPointOfInterestEvent. Modes 5 and
 * 6, and every mode above them, take a View click and emit Close, ClearQuery or ManageFavorites on
 * searchEvents. Clicks do not finish or navigate themselves: they emit events of the same type
 * that mode 4 acts on. An argument of the wrong type throws ClassCastException at the cast.
 */
package poisearch

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitavik.core.domain.models.parking.PointOfInterestSelection.FavoriteSelected
import com.mitavik.core.domain.models.parking.PointOfInterestSelection.PointOfInterestSelected
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable.FavoriteSelectedParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable.PointOfInterestSelectedParcelable
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestEvent
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestViewState
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestSectionListAdapter
import java.util.UUID

/**
 * Handles POI search view states, clicks and events, selected by [mode].
 */
class SearchPointOfInterestHandler(
    val activity: SearchPointOfInterestActivity,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Processes a view state change, a click or an event
     * @param arg new value
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Flipper child 0 holds the recent and favorites lists and child 1 the sectioned
                // results. Each branch picks its child before filling its adapter, and the recent
                // and favorites submits pass a SearchGroupVisibilityTask to run once that list is
                // committed.
                when (val state = arg as SearchPointOfInterestViewState) {
                    is SearchPointOfInterestViewState.RecentSearchAndFavorites -> {
                        // recent search & favorites
                        activity.setFlipperChild(0)
                        // Recent Search
                        activity.pointOfInterestResultAdapter.value.submitList(
                            state.recentSearch,
                            SearchGroupVisibilityTask(activity, state, 0),
                        )

                        // Favorites
                        activity.favoriteSearchAdapter.value.submitList(
                            state.favorites,
                            SearchGroupVisibilityTask(activity, state, 1),
                        )
                        // Set the visibility of the cancel button. It should not be visible if there
                        // is no text to clear.
                        activity.binding.searchField.setRightIconVisibility(state.searchQueryStatus.text.isNotEmpty())
                    }

                    is SearchPointOfInterestViewState.SearchResults -> {
                        // Search results
                        activity.setFlipperChild(1)
                        // Each section becomes its header followed by its entries. For example,
                        // section A with two entries and B with one give [Header A, POI, POI,
                        // Header B, POI]. A section with no entries still contributes its header.
                        state.searchResults.sections.also { sections ->
                            activity.sectionListAdapter.value.submitList(
                                sections.flatMap { section ->
                                    listOf(PointOfInterestSectionListAdapter.SectionListItem.Header(section.poiProvider)) + section.entries
                                        .map { entry -> PointOfInterestSectionListAdapter.SectionListItem.PointOfInterest(entry) }
                                },
                            )

                            // Set the visibility of the cancel button. It should not be visible if there
                            // is no text to clear.
                            activity.binding.searchField.setRightIconVisibility(state.searchQueryStatus.text.isNotEmpty())
                        }
                    }
                }
            }

            1 -> {
                // Recent search clicked.
                val reference = arg as UUID
                activity.sectionListViewModel.run {
                    // The click is tracked before the lookup, so it is counted even when the UUID
                    // has no cached point of interest.
                    analyticsManager.trackEvent("POISearchScreenRecentClicked")
                    // A UUID missing from recentSearchCache gives null, and the click then selects
                    // nothing.
                    val poi = recentSearchCache[reference]
                    if (poi != null) {
                        selectPoi(poi)
                    }
                }
            }

            2 -> {
                // Search result clicked.
                val reference = arg as UUID
                activity.sectionListViewModel.run {
                    analyticsManager.trackEvent("POISearchScreenResultClicked")
                    // Search result clicks resolve against resultsCache, the cache paired with the
                    // sectioned adapter's mode 2 handler.
                    val poi = resultsCache[reference]
                    if (poi != null) {
                        selectPoi(poi)
                    }
                }
            }

            3 -> {
                // Favorite search selected
                val reference = arg as UUID
                activity.sectionListViewModel.run {
                    // Favorites send no analytics event and do not go through selectPoi; they emit
                    // SelectResult directly.
                    val result = favoritesCache[reference]
                    if (result != null) {
                        // Since the lookup found a value, the key is present, so position is its
                        // zero-based place in the key order, e.g. 2 for the third key.
                        searchEvents.emit(
                            SearchPointOfInterestEvent.SelectResult(
                                FavoriteSelected(
                                    favorite =
                                    result,
                                    position = favoritesCache.keys.indexOf(
                                        reference,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }

            4 -> {
                when (val event = arg as SearchPointOfInterestEvent) {
                    SearchPointOfInterestEvent.Close -> {
                        // The result code is set before finish so the calling screen receives
                        // RESULT_CANCELED.
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }

                    is SearchPointOfInterestEvent.SelectResult -> {
                        // The domain selection is wrapped in its parcelable counterpart so it can
                        // travel as an Intent extra.
                        Intent().also { resultIntent ->
                            val result = when (val selection = event.selection) {
                                is PointOfInterestSelected -> PointOfInterestSelectedParcelable(
                                    PoiParcelable.fromDomain(
                                        selection.pointOfInterest,
                                    ),
                                )

                                is FavoriteSelected -> FavoriteSelectedParcelable(
                                    selection.favorite,
                                    selection.position,
                                )
                            }
                            // The caller must read the extra under this same
                            // "SearchPointOfInterestResult" key.
                            activity.setResult(
                                Activity.RESULT_OK,
                                resultIntent.putExtra("SearchPointOfInterestResult", result),
                            )
                            activity.finish()
                        }
                    }

                    SearchPointOfInterestEvent.ClearQuery -> {
                        // Clearing the field sets its text to null.
                        activity.binding.searchField.text = null
                    }

                    SearchPointOfInterestEvent.ManageFavorites -> {
                        // The favorites screen is started without finishing this one, so search
                        // stays underneath it.
                        activity.startActivity(activity.parkingNavigation.externalSteps.showFavorites())
                    }
                }
            }

            5 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                arg as View
                activity.sectionListViewModel.run {
                    // Close is tracked and then emitted as an event rather than finishing here;
                    // mode 4 handles Close.
                    analyticsManager.trackEvent("POISearchScreenClosed")
                    searchEvents.emit(SearchPointOfInterestEvent.Close)
                }
            }

            6 -> {
                arg as View
                // The clear button emits ClearQuery; mode 4 then empties the field.
                activity.sectionListViewModel.searchEvents.emit(SearchPointOfInterestEvent.ClearQuery)
            }

            else -> {
                arg as View
                // Every mode above 6 lands here and emits ManageFavorites.
                activity.sectionListViewModel.searchEvents.emit(SearchPointOfInterestEvent.ManageFavorites)
            }
        }
    }
}
