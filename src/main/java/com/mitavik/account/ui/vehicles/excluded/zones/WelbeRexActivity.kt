/*
 * Shows the excluded zones from the view model as a list and routes user actions through it. The
 * zone LiveData is mapped to rows of code and name for the adapter. A row's delete button posts
 * ShowDeleteConfirmation, which opens a dialog whose listener calls removeZone. The add button
 * starts an external search through resultLauncher, and a chosen place comes back as a
 * ShowSearchResults event that opens the result screen. Both flows go through viewModel.events, so
 * the observer set in onCreate is where this screen navigates or shows dialogs.
 */
package com.mitavik.account.ui.vehicles.excluded.zones

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.map
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityWelbeRexBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneUiModel
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.R as CoreR
import com.mitavik.core.domain.models.parking.PointOfInterestSelection
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.extensions.useListBackground
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

/**
 * Excluded zones overview
 */
class WelbeRexActivity : BaseActivity() {

    lateinit var navigation: AccountNavigation

    /**
     * The viewModels delegate reads this factory lazily, so it must be set before viewModel is
     * first accessed.
     */
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: WelbeRexViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property so it exists before the activity starts. The place that the search
     * answers with is handed on as ShowSearchResults; other results keep this screen as it is.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        val selection = activityResult.data?.takeIf { activityResult.resultCode == RESULT_OK }
            ?.let { navigation.externalSteps.extractPointOfInterest(it)?.toDomain() }
        // A missing intent, a result code other than RESULT_OK, or any other selection type fails
        // this check, so nothing is posted.
        if (selection is PointOfInterestSelection.PointOfInterestSelected) {
            viewModel.events.value = WelbeRexEvent.ShowSearchResults(selection.pointOfInterest)
        }
    }
    /**
     * Lazy, so the click lambda is built when onCreate attaches the adapter; the lambda receives
     * the zone code of the clicked row.
     */
    internal val adapter by lazy {
        WelbeRexAdapter { viewModel.events.value = WelbeRexEvent.ShowDeleteConfirmation(it) }
    }

    lateinit var binding: ActivityWelbeRexBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any read of viewModel or navigation, both of which
        // depend on lateinit fields.
        AccountApplication.from(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityWelbeRexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.welbeRexToolbar.toolbar,
            title = getString(R.string.account_excluded_zones_screen_title),
            mode = ToolbarButtonMode.BACK
        ) { finish() }
        binding.welbeRexList.adapter = adapter
        binding.welbeRexList.useListBackground()
        ContextCompat.getDrawable(
            binding.welbeRexList.context,
            CoreR.drawable.vertical_list_divider_full_width
        )?.let { binding.welbeRexList.addItemDecoration(VerticalDividerItemDecoration(it)) }
        binding.welbeRexAddButton.setOnClickListener {
            resultLauncher.launch(navigation.externalSteps.searchPointOfInterestIntent())
        }

        // Each zone becomes a row keyed by its signage code; that code is the value the delete
        // flow later passes to removeZone.
        viewModel.zones.map { zones -> zones.map { ExcludedZoneUiModel(code = it.signageCode, name = it.locationName) } }
            .observe(this) { zones ->
                adapter.submitList(zones)
                // The empty message is visible only while the mapped list has no rows.
                binding.welbeRexEmptyMessage.isVisible = zones.isEmpty()
            }
        // The search results open for the chosen place; ShowSearch is not sent on this screen.
        viewModel.events.observe(this) { event ->
            when (event) {
                is WelbeRexEvent.ShowDeleteConfirmation -> showDeleteConfirmation(event.zone)
                is WelbeRexEvent.ShowSearchResults -> startActivity(
                    Intent(this, WelbeRexResultActivity::class.java)
                        .putExtra("ExtraPointSelected", PoiParcelable.fromDomain(event.selectedPointOfInterest))
                )
                else -> Unit
            }
        }
    }

    /**
     * id is the zone code from the row; the listener captures it so a positive click removes
     * exactly that zone, while negative clicks and cancel do nothing.
     */
    private fun showDeleteConfirmation(id: String) {
        ConfirmationDialog.newInstance(
            ConfirmationDialogSpec(
                title = getString(R.string.account_vehicle_excluded_zones_delete_title),
                message = getString(R.string.account_vehicle_excluded_zones_delete_confirmation),
                positiveButtonText = getString(R.string.general_delete),
                negativeButtonText = getString(R.string.general_cancel),
                style = ConfirmationDialog.Style.DESTRUCTIVE
            )
        ).apply { listener = DeleteConfirmationListener(this@WelbeRexActivity, id) }
            .show(supportFragmentManager, "ConfirmationDialog")
    }
}
