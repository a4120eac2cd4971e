/*
 * Hosts the point-of-interest search screen: a debounced search field, a recent list, a favorites
 * list and sectioned results, all driven by one ViewModel. All three adapters send taps to
 * onPointOfInterestClicked. Every user action ends as a SearchPointOfInterestEvent on
 * searchEvents, and a single observer turns it into clearing the field, closing, opening favorites
 * management or returning a selection. The query LiveData picks which panel is shown, and the
 * favorites flag from the launching intent reaches the ViewModel only after all observers are
 * registered.
 */
package com.mitavik.parking.ui.pointofinterest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.DebounceTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.parking.databinding.ActivitySearchPointofinterestBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pointofinterest.adapter.FavoriteSearchAdapter
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestResultAdapter
import com.mitavik.parking.ui.pointofinterest.adapter.PointOfInterestSectionListAdapter
import javax.inject.Inject

class SearchPointOfInterestActivity : BaseActivity() {
    val sectionListViewModel: SearchPointOfInterestSectionListViewModel by viewModels {
        viewModelFactory
    }

    val pointOfInterestResultAdapter: PointOfInterestResultAdapter by lazy {
        PointOfInterestResultAdapter(sectionListViewModel::onPointOfInterestClicked)
    }
    val sectionListAdapter: PointOfInterestSectionListAdapter by lazy {
        PointOfInterestSectionListAdapter(sectionListViewModel::onPointOfInterestClicked)
    }
    val favoriteSearchAdapter: FavoriteSearchAdapter by lazy {
        FavoriteSearchAdapter(sectionListViewModel::onPointOfInterestClicked)
    }

    lateinit var binding: ActivitySearchPointofinterestBinding

    @Inject
    lateinit var navigation: ParkingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Back does not call super; it logs the close and posts Close, so finishing goes through the
     * same event observer as the other actions.
     */
    override fun onBackPressed() {
        sectionListViewModel.let { viewModel ->
            with(viewModel) {
                analyticsManager.trackEvent("POISearchScreenClosed")
                searchEvents.value = SearchPointOfInterestEvent.Close
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the viewModels delegate reads
        // viewModelFactory when first used.
        ParkingApplication.getInstance(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySearchPointofinterestBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        with(binding.searchPointsRecentList) {
            adapter = pointOfInterestResultAdapter
            // With no item animator, lists replaced through submitList show their new rows without
            // change animations.
            itemAnimator = null
        }
        with(binding.searchPointsResults) {
            adapter = sectionListAdapter
            itemAnimator = null
        }

        with(binding.searchPointsFavoriteList) {
            adapter = favoriteSearchAdapter
            itemAnimator = null
        }
        // Typed text reaches SearchQueryChangeListener through a debouncing adapter bound to this
        // activity's lifecycle, not on every keystroke directly.
        binding.searchPointsBar.binding.searchEditor.addTextChangedListener(
            DebounceTextChangedAdapter(
                lifecycle,
                SearchQueryChangeListener(this)
            )
        )
        // The left icon behaves exactly like the system back action, including the analytics
        // event.
        binding.searchPointsBar.setOnLeftIconClickListener {
            onBackPressed()
        }
        binding.searchPointsBar.setOnRightIconClickListener {
            sectionListViewModel.searchEvents.value = SearchPointOfInterestEvent.ClearQuery
        }
        binding.searchPointsFavoriteManage.setOneClickListener {
            sectionListViewModel.searchEvents.value = SearchPointOfInterestEvent.ManageFavorites
        }

        // combineFlows feeds the sectioned results list and recentRows the recent list; both
        // observers are removed when the activity is destroyed.
        sectionListViewModel.combineFlows().observe(this) { listState ->
            sectionListAdapter.submitList(listState)
        }
        sectionListViewModel.recentRows().observe(this) { rows ->
            pointOfInterestResultAdapter.submitList(rows)
        }
        // A query shows the search results, an empty one the recent searches and favorites; the
        // clear icon shows only while there is text to clear.
        binding.searchPointsBar.setRightIconVisibility(false)
        // Blank and empty differ here: a query of two spaces keeps panel 0 but still shows the
        // clear icon.
        sectionListViewModel.searchQuery.observe(this) { query ->
            setFlipperChild(if (query.isBlank()) 0 else 1)
            binding.searchPointsBar.setRightIconVisibility(query.isNotEmpty())
        }
        sectionListViewModel.searchEvents.observe(this) { event ->
            when (event) {
                is SearchPointOfInterestEvent.ClearQuery ->
                    binding.searchPointsBar.binding.searchEditor.text?.clear()
                is SearchPointOfInterestEvent.Close -> finish()
                is SearchPointOfInterestEvent.ManageFavorites ->
                    startActivity(navigation.manageFavoritesIntent(this))
                is SearchPointOfInterestEvent.SelectResult -> {
                    // The selection goes back in the "SearchPointOfInterestResult" extra, where callers read it.
                    val result = when (val selection = event.selection) {
                        is PointOfInterestSelection.PointOfInterestSelected ->
                            PointOfInterestSelectionParcelable.PointOfInterestSelectedParcelable(PoiParcelable.fromDomain(selection.pointOfInterest))
                        is PointOfInterestSelection.FavoriteSelected ->
                            PointOfInterestSelectionParcelable.FavoriteSelectedParcelable(selection.favorite, selection.position)
                    }
                    // The result is set before finish so the caller receives RESULT_OK together
                    // with the chosen item.
                    setResult(RESULT_OK, Intent().putExtra("SearchPointOfInterestResult", result))
                    finish()
                }
            }
        }
        // A missing extra reads as false; initialize runs on every onCreate, including recreation,
        // after the observers above exist.
        intent.getBooleanExtra(SearchPointOfInterestShowFavorites, false).also { showFavorites ->
            sectionListViewModel.initialize(
                SearchPointOfInterestExtras(
                    showFavorites
                )
            )
        }
    }

    /**
     * Assigns only when the shown child differs, so repeated queries on the same side of blank
     * leave the panel untouched.
     */
    internal fun setFlipperChild(@SearchViewFlipperChild child: Int) {
        if (binding.searchPointsOptions.displayedChild != child) {
            binding.searchPointsOptions.displayedChild = child
        }
    }

    companion object {
        private const val SearchPointOfInterestShowFavorites = "SearchPointOfInterestShowFavorites"
        const val DEFAULT_VALUE = 0

        /**
         * Builds the launch intent carrying the favorites flag that onCreate reads back.
         */
        fun createIntent(context: Context, showFavorites: Boolean): Intent =
            Intent(context, SearchPointOfInterestActivity::class.java)
                .putExtra(SearchPointOfInterestShowFavorites, showFavorites)
    }
}
