/*
 * Shows the zones found for a point of interest passed in the launch intent and forwards zone
 * clicks to the view model. onCreate injects dependencies, inflates the layout, wires the toolbar,
 * list and search field, and subscribes to the view model's LiveData. It then hands the
 * PoiParcelable from the "ExtraPointSelected" extra to the view model, and throws
 * IllegalArgumentException when that extra is absent. The loading flag, the point name and the
 * zone list each drive one part of the layout, while one-off events switch to the error child,
 * finish the activity or reopen search. The toolbar's close button, the search field and the
 * search event all launch through resultLauncher, whose results reach WelbeRexResultCallback.
 */
package com.mitavik.account.ui.vehicles.excluded.result

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityWelbeRexResultBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class WelbeRexResultActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Both states live in the results child; the list or its empty message shows inside it.
         */
        const val PLATE_SELECTED_VIEW = 0
        const val NO_PLATE_VIEW = 0
        /**
         * Index of the error child in viewStateOptions, selected when a ShowError event arrives.
         */
        const val ERROR_VIEW = 2
    }

    // region vars
    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var navigation: AccountNavigation

    /**
     * Set in onCreate before any observer can touch it; as a lateinit, reading it earlier throws.
     */
    lateinit var binding: ActivityWelbeRexResultBinding
    // endregion

    // region view model
    private val viewModelDelegate =
        ViewModelLazy(
            viewModelClass = WelbeRexResultViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { viewModelFactory },
            extrasProducer = { defaultViewModelCreationExtras }
        )

    /**
     * Resolved on first access from this activity's ViewModelStore with the injected factory, so
     * reading it before the inject call in onCreate would hit an uninitialized lateinit.
     */
    val viewModel by viewModelDelegate
    // endregion

    // region other
    internal val adapterDelegate =
        lazy {
            // Built lazily the first time the list's adapter is assigned in onCreate; each zone
            // click goes straight to the view model.
            WelbeRexResultAdapter(onItemClick = { zone -> viewModel.onZoneClicked(zone) })
        }

    private val adapter by adapterDelegate

    /**
     * Registered while the activity is constructed, which the result API requires before the
     * activity starts; every intent launched through it reports back to WelbeRexResultCallback.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WelbeRexResultCallback(this@WelbeRexResultActivity)
    )
    // endregion

    // region lifecycle
    public override fun onCreate(savedInstanceState: Bundle?) {
        // inject
        AccountApplication.from(this).inject(this)

        // Injection comes before super.onCreate, so viewModelFactory and navigation are set before
        // the lazy viewModel is first read below.
        super.onCreate(savedInstanceState)

        // layout
        binding = ActivityWelbeRexResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toolbar
        setupToolbar(
            activity = this@WelbeRexResultActivity,
            toolbar = binding.excludedResultToolbar.toolbar,
            title = getString(R.string.account_excluded_zones_search_results_title),
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = {
                resultLauncher.launch(
                    navigation.externalSteps.parkingMapIntent()
                )
            }
        )

        binding.excludedResultList.adapter = adapter
        binding.excludedResultSearch.setOnClickListener {
            // Search opens through resultLauncher so that its result is delivered to
            // WelbeRexResultCallback.
            resultLauncher.launch(
                navigation.externalSteps.searchPointOfInterestIntent()
            )
        }

        // region observers
        viewModel.isLoading.observe(
            this,
            { value ->
                binding.excludedResultLoader.root.isVisible = value
            }
        )

        // One-off events from the view model are handled by handleWelbeRexResultEvents.
        viewModel.exposedEvents.observe(
            this,
            { value ->
                handleWelbeRexResultEvents(value)
            }
        )

        viewModel.poiNameLiveData.observe(
            this,
            { name ->
                binding.excludedResultSearch.text = name
            }
        )

        // Each zone list update refreshes the adapter and toggles the list against its empty
        // message; for example, an empty list hides excludedResultList and shows
        // excludedResultEmpty.
        viewModel.zonesLiveData.observe(
            this,
            { zones ->
                adapter.submitList(zones)
                binding.viewStateOptions.run {
                    // Both branches select child 0, so any list, empty or not, replaces the error
                    // child that a ShowError event may have shown.
                    displayedChild = if (zones.isNotEmpty()) {
                        PLATE_SELECTED_VIEW
                    } else {
                        NO_PLATE_VIEW
                    }
                    binding.excludedResultList.isVisible = zones.isNotEmpty()
                    binding.excludedResultEmpty.isVisible = zones.isEmpty()
                }
            }
        )
        // endregion

        intent.getParcelableExtra<PoiParcelable>("ExtraPointSelected")?.also { poiParcelable ->

            val poi = poiParcelable.toDomain()
            // set extras
            viewModel.setExtras(
                WelbeRexResultExtras(
                    selectedPointOfInterest = poi
                )
            )
        } ?: throw IllegalArgumentException(
            "No Poi passed to WelbeRexResultActivity"
        )
    }
    // endregion

    private fun handleWelbeRexResultEvents(event: WelbeRexResultEvent) {
        when (event) {
            is WelbeRexResultEvent.ShowError -> {
                // The error child's retry runs the search for the same point of interest again.
                binding.viewStateOptions.displayedChild = ERROR_VIEW
                binding.errorView.show(getErrorMessage(this, event.error, false), PointOfInterestSearchAction(this))
            }
            WelbeRexResultEvent.Close -> finish()
            // This is the same launch as the search field's click, so its result also lands in
            // WelbeRexResultCallback.
            WelbeRexResultEvent.ShowPointOfInterestSearch -> resultLauncher.launch(navigation.externalSteps.searchPointOfInterestIntent())
        }
    }
}
