/*
 * Shows the list of map overlay options, backed by the shared MapSettingsViewModel set to
 * general-information mode. On creation the activity injects its factory, binds the list to a
 * WelsaVioAdapter, and feeds the view model from the preferred-overlay and map-KML LiveData
 * sources. RefreshOverlayOptions events from the view model replace the adapter's list. Taps in
 * the list come back through the adapter listener methods, which pass the option id on to the view
 * model.
 */
package com.mitavik.account.ui.mapoptions

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityMapOptionsBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.WelsaVioAdapter
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsEvent
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsExtras
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class MapOptionsActivity : BaseActivity(), WelsaVioAdapter.WelsaVioAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ActivityMapOptionsBinding

    /**
     * Built lazily through viewModelFactory, so it must not be read before the injection in
     * onCreate.
     */
    private val viewModelLazy by viewModels<MapSettingsViewModel> { viewModelFactory }

    internal val overlayAdapter: WelsaVioAdapter by lazy {
        // Passes this activity as the listener, so option taps and info taps arrive in the
        // overrides below.
        WelsaVioAdapter(this, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityMapOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.account_account_option_label_map_options),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )

        binding.overlayOptionsRv.adapter = overlayAdapter
        // Only overlay refreshes are handled here; every other MapSettingsEvent type is ignored on
        // this screen.
        viewModel.events.observe(this) { event ->
            when (event) {
                is MapSettingsEvent.RefreshOverlayOptions -> overlayAdapter.submitList(event.overlayOptions)
                else -> {}
            }
        }
        viewModel.getPreferredMapOverlayOptionLiveDataUseCase.getPreferredMapOverlayOption().observe(this) { selectedOverlayOption ->
            viewModel.updateSelectedOption(selectedOverlayOption)
        }
        // A null KML list is turned into an empty one before it reaches the view model.
        viewModel.getMapKmlsLiveDataUseCase.getMapKmls().observe(this) { mapKmls ->
            viewModel.updateKmlTariffAreas(mapKmls.orEmpty())
        }

        // Sets up the shared settings view model for this screen: general-information mode with
        // each option's information expanded from the start.
        viewModel.applyExtras(
            MapSettingsExtras(mode = MapSettingsMode.GeneralInformation, shouldInfoBeExpandedAlways = true)
        )
    }

    override fun onOptionClicked(id: Int) {
        viewModel.onOverlayOptionSelected(id)
    }

    override fun onOptionInfoClicked(id: Int) {
        viewModel.toggleInfoExpanded(id)
    }

    /**
     * The show-more toggle opens the available-cities website rather than changing the list.
     */
    override fun onShowMoreToggled() {
        viewModel.openAvailableCitiesWebsite()
    }

    internal val viewModel: MapSettingsViewModel
        get() = viewModelLazy
}
