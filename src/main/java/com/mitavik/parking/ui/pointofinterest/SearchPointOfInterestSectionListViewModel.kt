/*
 * Runs a point-of-interest search screen. Each non-blank query starts a background search, and its
 * results are grouped by provider into header and item rows. Recent points of interest are loaded
 * once, in initialize. Both row mappers record each point of interest under its row's reference in
 * one shared map, so a click that carries only a reference can be traced back to its point of
 * interest. Selecting a point tracks analytics, saves it as used and emits a one-shot select
 * event.
 */
package com.mitavik.parking.ui.pointofinterest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.booking.GetRecentUsedPoiUseCase
import com.mitavik.parking.domain.usecase.booking.SaveUsedPoiUseCase
import com.mitavik.parking.domain.usecase.search.FindPointsOfInterestUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.FavoriteUiModel
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel
import com.mitavik.parking.ui.model.booking.search.fromPoi
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestSectionListAdapter.SectionListItem
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPointOfInterestSectionListViewModel(
    private val findPointsOfInterest: FindPointsOfInterestUseCase,
    private val getRecentUsedPoi: GetRecentUsedPoiUseCase,
    private val getFavorites: GetFavoritesUseCase,
    private val saveUsedPoi: SaveUsedPoiUseCase,
    val analyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Null before the first non-blank query and again after the query is blanked; a StartedSearch
     * event is tracked whenever a query arrives while it is null.
     */
    var searchJob: Job? = null

    /**
     * Starts false until initialize sets it from the extras.
     */
    val showFavoritesLiveData = MutableLiveData(false)
    val recentSearches = MutableLiveData<List<Poi>>()

    val searchQuery = MutableLiveData<String>()
    val searchResults = MutableLiveData<List<Poi>>()
    val searchEvents = SingleLiveEvent<SearchPointOfInterestEvent>()

    val resultsCache = mutableMapOf<String, List<PointOfInterestUiModel>>()

    val favoritesCache = mutableMapOf<String, FavoriteUiModel>()

    private val recentCache = mutableMapOf<String, PointOfInterestUiModel>()

    /**
     * The points of interest shown in the lists, by the reference of the row that shows them.
     */
    private val poisByReference = mutableMapOf<UUID, Poi>()

    /**
     * The search results as list rows: a header for each provider, then its points of interest.
     */
    fun combineFlows(): LiveData<List<SectionListItem>> = searchResults.map { pois ->
        pois.groupBy { it.poiProvider }.flatMap { (provider, group) ->
            listOf(SectionListItem.Header(provider)) + group.map { poi ->
                val uiModel = poi.fromPoi(isFavorite = false, isRecent = false)
                // Entries are added each time the mapping runs and are never removed; this entry
                // lets onPointOfInterestClicked find the point of interest from the row's
                // reference alone.
                poisByReference[uiModel.reference] = poi
                // groupBy keeps providers in the order they first appear, so results A(p1), B(p2),
                // C(p1) become Header p1, A, C, Header p2, B.
                SectionListItem.PointOfInterest(uiModel)
            }
        }
    }

    /**
     * The recent searches as list rows, most recent first.
     */
    fun recentRows(): LiveData<List<PointOfInterestUiModel>> = recentSearches.map { pois ->
        pois.map { poi -> poi.fromPoi(isFavorite = false, isRecent = true).also { poisByReference[it.reference] = poi } }
    }

    /**
     * Selects the point of interest of the clicked row, a search result or a recent search.
     */
    fun onPointOfInterestClicked(reference: UUID) {
        // A reference whose row has not been mapped yet finds no entry, and the click is ignored.
        poisByReference[reference]?.let(::selectPoi)
    }

    fun selectPoi(poi: Poi) {
        // Analytics is tracked only when the point of interest has properties.
        poi.properties?.let { properties ->
            analyticsManager.trackEventWithProperties(
                "SelectedSearchPoi",
                *properties.map {
                    // Keys are trimmed of surrounding whitespace, and values are passed on
                    // unchanged.
                    EventProperty(
                        it.key.trim(),
                        it.value
                    )
                }.toTypedArray()
            )
        }
        // Runs on the calling thread, unlike the two lookups, which switch to the IO dispatcher;
        // it runs before the select event is emitted.
        saveUsedPoi.saveUsedPoi(poi)
        searchEvents.value = SearchPointOfInterestEvent.SelectResult(
            PointOfInterestSelection.PointOfInterestSelected(poi)
        )
    }

    override fun initialize(extras: Extras) {
        analyticsManager.trackEvent("POISearchScreenOpened")
        // Missing or other kinds of extras leave favorites hidden.
        showFavoritesLiveData.value = (extras as? SearchPointOfInterestExtras)?.showFavorites ?: false
        launch {
            withContext(coroutineContextProvider.ioDispatcher) {
                // If the lookup does not succeed, recentSearches is never set, and recentRows
                // emits nothing.
                getRecentUsedPoi.getRecentPois()
            }.takeIf { it.state == ResourceStatus.SUCCESS }?.let {
                // A successful result with a null value still shows an empty list.
                recentSearches.value = it.value ?: listOf()
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
        if (query.isNotBlank()) {
            // Only the first search of a session is reported
            if (searchJob == null) {
                analyticsManager.trackEvent("StartedSearch")
            }
            // Cancelling the previous search stops its result from overwriting searchResults after
            // a newer query has started.
            searchJob?.cancel()
            searchJob = null
            searchJob = doSearch(query)
        } else {
            // A blank query only stops the pending search; searchResults keeps its last value.
            searchJob?.cancel()
            searchJob = null
        }
    }

    private fun doSearch(query: String): Job = launch {
        val resource = withContext(coroutineContextProvider.ioDispatcher) {
            findPointsOfInterest.findPointsOfInterest(query)
        }
        if (resource.state == ResourceStatus.SUCCESS) {
            searchResults.value = resource.value ?: listOf()
        } else {
            // A failed search clears the rows rather than leaving the previous query's results.
            searchResults.value = listOf()
        }
    }
}
