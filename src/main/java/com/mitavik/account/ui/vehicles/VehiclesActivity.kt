/*
 * Shows the vehicle list. It binds a RecyclerView adapter and two add buttons, sends four view
 * model streams to VehiclesEventHandler instances told apart by an integer code, and opens
 * VehicleActivity to add or edit a vehicle. Results come back through onActivityResult, keyed by
 * the two request codes, and may reload the list. resumeVehicles is called on every resume, and
 * the switch-membership flag from the launching intent goes to the view model once, in onCreate.
 */
package com.mitavik.account.ui.vehicles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityVehiclesBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import app.vehicles.callbacks.VehiclesClickListener
import app.vehicles.callbacks.VehiclesEventHandler
import javax.inject.Inject

class VehiclesActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityVehiclesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access through viewModelFactory, so it must not be touched before
     * injection in onCreate.
     */
    val viewModel by viewModels<VehiclesViewModel> { viewModelFactory }
    /**
     * Built on first use, which is the RecyclerView assignment in onCreate; the listener keeps
     * this activity so it can reach viewModel.
     */
    val adapter by lazy { VehiclesAdapter(VehiclesActivityAdapterListener(this)) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Every successful add reloads the list.
                ADD_NEW_VEHICLE_REQUEST -> viewModel.loadInitialData()
                EDIT_VEHICLE_REQUEST -> {
                    // An edit result only matters when the delete flag is set. Code 1235 with
                    // EXTRAS_IS_DELETE_SUCCESS true reloads the list and sends ShowDeleteSuccess.
                    // Missing extras or false leave the list untouched.
                    if (data?.extras?.getBoolean("EXTRAS_IS_DELETE_SUCCESS", false) == true) {
                        viewModel.loadInitialData()
                        viewModel.sendEvent(VehiclesEvent.ShowDeleteSuccess)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the viewModel delegate reads the lateinit
        // viewModelFactory, so any earlier access would throw.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVehiclesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back button goes to VehiclesEventHandler with code 4, apart from codes 0 to 3 used
        // by the observers below.
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.account_vehicle_management_list_title),
            mode = ToolbarButtonMode.BACK,
            onBackClick = VehiclesEventHandler(this, 4)
        )

        binding.vehiclesRecycleView.adapter = adapter

        // Both add buttons share one listener class and are told apart by codes 0 and 1.
        binding.addVehicleButton.setOnClickListener(VehiclesClickListener(this, 0))
        binding.addVehicleEmptyButton.setOnClickListener(VehiclesClickListener(this, 1))

        // Each observer is tied to this activity's lifecycle, and codes 0 to 3 tell the handler
        // which stream it serves.
        viewModel.vehiclesWithPricing.observe(this, VehiclesEventHandler(this, 0))
        viewModel.loadingState.observe(this, VehiclesEventHandler(this, 1))
        viewModel.migrationHardOrCompleted.observe(this, VehiclesEventHandler(this, 2))
        viewModel.events.observe(this, VehiclesEventHandler(this, 3))

        // Defaults to false when the extra is absent, as with the deep link launch.
        val isRenvoVioFlow = intent.getBooleanExtra("EXTRA_IS_SWITCH_MEMBERSHIP_FLOW", false)
        viewModel.setExtras(VehiclesExtras(isRenvoVioFlow))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground. After VehicleActivity closes, onActivityResult
        // runs first, so any reload it starts comes before this call.
        viewModel.resumeVehicles()
    }

    /**
     * Edit mode builds the intent by hand with the edit flag, id and pricing, and expects
     * EDIT_VEHICLE_REQUEST back. Otherwise VehicleActivity.createIntent builds it with false, and
     * the result returns as ADD_NEW_VEHICLE_REQUEST. Pricing may be null on both paths.
     */
    fun openVehicle(id: Long, isEditMode: Boolean, vehiclePricingUiModel: VehiclePricingUiModel?) {
        if (isEditMode) {
            val intent = Intent(this, VehicleActivity::class.java)
            intent.putExtra("EXTRAS_EDIT_MODE", true)
            intent.putExtra("EXTRAS_VEHICLE_ID", id)
            intent.putExtra("EXTRAS_PRICING", vehiclePricingUiModel)
            startActivityForResult(intent, EDIT_VEHICLE_REQUEST)
        } else {
            startActivityForResult(
                VehicleActivity.createIntent(
                    this,
                    false,
                    id,
                    vehiclePricingUiModel
                ),
                ADD_NEW_VEHICLE_REQUEST
            )
        }
    }

    companion object {
        /**
         * The two codes must differ because onActivityResult routes on the request code alone.
         */
        private const val ADD_NEW_VEHICLE_REQUEST = 1234
        private const val EDIT_VEHICLE_REQUEST = 1235
    }
}
