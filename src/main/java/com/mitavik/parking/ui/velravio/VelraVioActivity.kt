/*
 * Screen where the user sets an end time and a license plate and then continues; the activity
 * forwards input to VelraVioViewModel and renders what it emits. onCreate injects dependencies,
 * binds the views and attaches listeners. It also sets up a JavaScript WebView whose client passes
 * telco parameters or a failure to the view model. It then observes state, events and button
 * progress, forwards picker and up-sell events, and finally calls start with the signage code
 * extra.
 */
package com.mitavik.parking.ui.velravio

import android.os.Bundle
import android.webkit.CookieManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityVelraVioBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellViewModel
import javax.inject.Inject

class VelraVioActivity : BaseActivity() {
    lateinit var binding: ActivityVelraVioBinding
    private lateinit var webViewClient: TelcoEnrichmentParametersWebView
    var confirmUpSellDialog: ConfirmParkingUpSellDialogFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate builds the view model through viewModelFactory on first access, so the
     * instance lasts across configuration changes.
     */
    val velraVioViewModel: VelraVioViewModel by viewModels { viewModelFactory }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }
    private val startParkingUpSellViewModel: StartParkingUpSellViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before any
        // view-model delegate reads it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        ParkingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        val layoutView = layoutInflater.inflate(R.layout.activity_instant_use, null, false)
        binding = ActivityVelraVioBinding.bind(layoutView)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        // The start date edit is a no-op here, and only end-date taps reach the view model.
        binding.velraVioDateSelector.setEditClickListeners(
            onFromEditClicked = {},
            onToEditClicked = { velraVioViewModel.onEndDateClicked() }
        )

        // Every edit of the plate field sends the full new text to licensePlateChanged.
        val vehicleTextWatcher = AfterTextChangedAdapter {
            velraVioViewModel.licensePlateChanged(it)
        }
        binding.velraVioLicensePlate.addTextChangedListener(vehicleTextWatcher)

        // Button set up
        binding.velraVioContinueButton.setOnClickListener(
            ContinueButtonClickListener(this)
        )

        // Telco params WebView set up
        webViewClient = TelcoEnrichmentParametersWebView(
            onParametersFound = { cmId, operator -> velraVioViewModel.onTelcoParametersReceivedSuccessfully(operator, cmId) },
            onFailure = velraVioViewModel::onTelcoParametersReceivedFailed
        )
        // JavaScript is enabled so that the loaded page can run, and its results come back only
        // through the client's callbacks.
        binding.telcoParametersWebView.settings.javaScriptEnabled = true
        binding.telcoParametersWebView.webViewClient = webViewClient
        // Third-party cookies are accepted for this WebView instance only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.telcoParametersWebView, true)

        // View model observations
        velraVioViewModel.uiModelState.observe(this) { state ->
            binding.velraVioAreaName.text = state.areaName
            binding.velraVioServiceCodeText.text = state.serviceCode
        }
        // An error dialog is the only event handled here; other event types are ignored.
        velraVioViewModel.events.observe(this) { event ->
            if (event is VelraVioEvent.DisplayErrorDialog) {
                // If the exception or its message is null, the second argument is true, so the
                // general text is shown instead of null.
                showError(event.exception?.message, event.exception?.message == null)
            }
        }
        velraVioViewModel.progressButtonState.observe(this) {
            when (it) {
                VelraVioViewModel.ProgressButtonState.HIDE_PROGRESS ->
                    binding.velraVioContinueButton.setProgress(false)

                VelraVioViewModel.ProgressButtonState.SHOW_PROGRESS ->
                    binding.velraVioContinueButton.setProgress(true)

                // Neither of the other two branches sets isEnabled, so once the button is disabled
                // it stays disabled.
                VelraVioViewModel.ProgressButtonState.HIDE_PROGRESS_AND_DISABLED -> {
                    binding.velraVioContinueButton.setProgress(false)
                    binding.velraVioContinueButton.isEnabled = false
                }
            }
        }
        // Picker and up-sell events are forwarded so that velraVioViewModel alone decides the
        // flow.
        dateTimePickerViewModel.events.observe(this) { event ->
            velraVioViewModel.onDateTimePickerEvent(event)
        }
        startParkingUpSellViewModel.events.observe(this) { event ->
            velraVioViewModel.onUpSellEvent(event)
        }

        // Starting
        val extraSignageCode = intent.getStringExtra("extra_signageCode")

        // A missing intent or a missing extra both give false.
        val showDebugModeToast = this.intent?.getBooleanExtra(
            "extra_showDebugModeToast",
            false
        ) ?: false
        if (showDebugModeToast) {
            Toast.makeText(
                this,
                R.string.parking_instant_use_debug_mode,
                Toast.LENGTH_SHORT
            ).show()
        }

        // All observers are attached before start runs. extraSignageCode is null when the extra is
        // absent.
        velraVioViewModel.start(VelraVioExtras(value = extraSignageCode))
    }

    /**
     * With isGeneralErrorMessage false and message null, the !! below throws NullPointerException.
     * For example, showError(null, false) crashes, while showError(null, true) shows the general
     * error text.
     */
    fun showError(message: String?, isGeneralErrorMessage: Boolean) {
        val errorMessage = when (isGeneralErrorMessage) {
            true -> getString(R.string.general_unknown_error_message)
            else -> message
        }
        // The dialog cannot be cancelled, so it closes only through its OK button, whose handler
        // does nothing else.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(errorMessage!!)
            .setPositiveButton(
                R.string.general_dialog_button_ok
            ) { _, _ -> }
            .create()
            .show()
    }
}
