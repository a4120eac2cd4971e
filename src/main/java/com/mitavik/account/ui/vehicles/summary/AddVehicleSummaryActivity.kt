/*
 * Shows the summary step of adding a vehicle and turns the user's actions into values set on the
 * view model's events. onCreate injects dependencies, builds the layout, and wires the toolbar and
 * confirm button. It then registers one observer that maps events to finishing the screen, setting
 * the result or showing an error banner. Last, it passes the intent's vehicle and optional pricing
 * to the view model. The progress overlay helper is shared by the confirm flow, the error banner
 * and onStop.
 */
package com.mitavik.account.ui.vehicles.summary

import account.vehicles.summary.AddVehicleSummaryHandler
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityAddVehicleSummaryBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class AddVehicleSummaryActivity : BaseActivity() {
    /**
     * Created lazily with viewModelFactory on first read, so it must not be touched before inject
     * runs in onCreate, or reading the lateinit factory throws.
     */
    val viewModel: AddVehicleSummaryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onCreate; onStop and showErrorBanner assume it is already set.
     */
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    lateinit var binding: ActivityAddVehicleSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before anything in onCreate reads
        // viewModel.
        AccountApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAddVehicleSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        // The toolbar back button sends the same Dismiss event and analytics call as
        // onBackPressed, so both exits close the screen through the observer.
        setupToolbar(
            activity = this,
            toolbar = toolbar,
            title = getString(R.string.account_vehicle_management_summary_title),
            mode = ToolbarButtonMode.BACK
        ) {
            viewModel.events.value = AddVehicleSummaryEvent.Dismiss
            viewModel.accountAnalyticsManager.logEvent("CancelledAddVehicle")
        }
        progressOverlayHelper = ProgressOverlayHelper(binding.submitVehicleProgress.root)

        binding.confirmButton.setOneClickListener {
            // UI related
            viewModel.events.value = AddVehicleSummaryEvent.ShowProgress
            // Analytics related
            viewModel.accountAnalyticsManager.logEvent("ConfirmedAddVehicle")
            // Only a true setting logs the LPR toggle as on; false or null logs nothing.
            if (viewModel.vehicle.automaticRecognition == true) {
                viewModel.accountAnalyticsManager.trackToggleLpr(AccountAnalyticsManager.LprSettings.On)
            }
            // Backend logic related
            viewModel.saveVehicle()
        }

        // Dismiss and SaveVehicleFinished close the screen, a saved vehicle with RESULT_OK so the
        // vehicle screen shows its success. Each error event hides the progress
        // overlay and shows its message, or an empty body if error or message is null. The order
        // information fills the summary, and an already-registered vehicle shows the content with
        // the plate's already-registered message, through AddVehicleSummaryHandler; other events
        // do nothing here.
        viewModel.events.observe(this) { event ->
            when (event) {
                is AddVehicleSummaryEvent.Dismiss -> finish()
                is AddVehicleSummaryEvent.SaveVehicleFinished -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is AddVehicleSummaryEvent.ShowSaveFailedErrorDialog -> showErrorBanner(event.error?.message.orEmpty())
                is AddVehicleSummaryEvent.ShowWelbeRexErrorDialog -> showErrorBanner(event.error?.message.orEmpty())
                is AddVehicleSummaryEvent.UserInfoLoadingFailed -> showErrorBanner(event.error?.message.orEmpty())
                is AddVehicleSummaryEvent.ShowVehicleAlreadyRegisteredErrorDialog,
                is AddVehicleSummaryEvent.DisplayOrderInformation -> AddVehicleSummaryHandler(this, 0)(event)
                else -> Unit
            }
        }

        val extras = intent.extras
        val vehicle: Vehicle? = extras?.getParcelable("VRN_VEHICLE_EXTRA")
        // A missing bundle or vehicle throws and aborts creation, while the pricing extra may be
        // absent and reaches the view model as null.
        if (extras == null || vehicle == null) {
            throw IllegalArgumentException("Vehicle model should be passed")
        }
        val vehiclePricing: VehiclePricingUiModel? = extras.getParcelable("VRN_VEHICLE_PRICING")
        viewModel.onExtrasReceived(AddVehicleSummaryExtras(vehicle, vehiclePricing))
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Hides the progress overlay before showing the error label; an empty message still shows the
     * banner, just with an empty body.
     */
    fun showErrorBanner(message: String) {
        progressOverlayHelper.hide()
        binding.feedbackErrorLabel.isVisible = true
        binding.feedbackErrorLabel.setBannerBody(message)
    }

    /**
     * super is not called, so back never finishes the activity directly; the screen closes only
     * when the observer handles Dismiss.
     */
    override fun onBackPressed() {
        viewModel.events.value = AddVehicleSummaryEvent.Dismiss
        viewModel.accountAnalyticsManager.logEvent("CancelledAddVehicle")
    }
}
