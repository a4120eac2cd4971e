/*
 * Hosts the onboarding step where the user enters a new vehicle's plate, name, icon, country and
 * automatic-recognition choice. onCreate inflates the layout, then wires each input to either the
 * shared view model or an AddVehicleEventObserver, AddVehicleClickListener or
 * AddVehicleButtonHandler instance. Five view-model LiveData streams are observed, and each
 * emission is handed to a freshly built observer. Several public helpers (showError,
 * setInputsEnabled, onSelected, showSubmitButton, confirmExit) take the place of private methods,
 * so those listener classes can call them. Leaving the screen, by back press or confirmExit,
 * always goes through the close-app dialog.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionListener
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAddVehicleBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.vehicle.VehicleType
import onboarding.addvehicle.listeners.AddVehicleActivityCallback
import onboarding.addvehicle.listeners.AddVehicleClickListener
import onboarding.addvehicle.listeners.AddVehicleEventObserver

class NewRegistrationAddVehicleActivity :
    BaseOnBoardingActivity(),
    VehicleIconSelectionListener {
    // region Properties

    val viewModel: NewRegistrationAddVehicleViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Assigned in onCreate, so any listener that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnboardingAddVehicleBinding

    /**
     * Read lazily by both viewModels delegates, so it must be injected before either view model is
     * first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Built by the same injected factory and created on its first access.
     */
    val bottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set if anything
        // during activity creation touches a view model.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingAddVehicleBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Init toolbar
        setupToolbar(this, binding.toolbarBinding.toolbar, mode = ToolbarButtonMode.NONE)

        // Shows uppercase characters as the user types
        binding.vrnPlateView.filters += InputFilter.AllCaps()

        // setOneClickListener wraps the handler; the handler receives the activity itself.
        binding.submitVehicleButton.setOneClickListener(AddVehicleButtonHandler(this))

        // Setup text change listeners
        binding.vrnPlateView.addTextChangedListener(AfterTextChangedAdapter { AddVehicleEventObserver(this, 5)(it) })
        // The switch writes straight into the view model's mutable vehicle, so no LiveData update
        // follows from it.
        binding.lprEnablerSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.vehicle.automaticRecognition = isChecked
        }
        // The integer passed with the activity separates these three click listeners, which
        // otherwise share one class.
        binding.vehicleIcon.setOnClickListener(AddVehicleClickListener(this, 0))
        binding.editVehicleLabel.setOnClickListener(AddVehicleClickListener(this, 1))
        binding.vehicleNameView.addTextChangedListener(AfterTextChangedAdapter { AddVehicleEventObserver(this, 6)(it) })
        binding.lprEnablerInfoButton.setOnClickListener(AddVehicleClickListener(this, 2))

        // Set observers
        viewModel.countryVrnsMediator.observe(this) { AddVehicleEventObserver(this, 0)(it) }
        // Each emission builds a new observer from the activity and an index, then invokes it with
        // the emitted value.
        viewModel.events.observe(this) { AddVehicleEventObserver(this, 1)(it) }
        viewModel.vehicleData.observe(this) { AddVehicleEventObserver(this, 2)(it) }
        viewModel.vehicleViewUiModel.observe(this) { AddVehicleEventObserver(this, 3)(it) }
        viewModel.selectedCountryVrn.observe(this) { AddVehicleEventObserver(this, 4)(it) }

        // Invoked once, after every listener and observer is registered.
        AddVehicleActivityCallback(this, 2)()
    }

    // endregion

    // region VehicleIconSelectionListener

    override fun onVehicleSelected(vehicle: VehicleViewUiModel) = with(viewModel) {
        // The UI model is published first, and then colour and type are copied into the domain
        // vehicle. VehicleType.valueOf throws IllegalArgumentException if the UI type's name has
        // no matching VehicleType constant.
        vehicleViewUiModel.value = vehicle
        this.vehicle.vehicleModelColor = vehicle.color.toDomainModel()
        this.vehicle.vehicleType = VehicleType.valueOf(vehicle.type.name)
    }

    // endregion

    // region Private methods

    fun showError(error: Exception?) {
        val message = getErrorMessage(this, error, false)
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> }
            .create()
            .show()
        // The error is tracked right after show() returns, without waiting for the dialog to be
        // dismissed.
        viewModel.analyticsManager.trackRegistrationError(buildAnalyticsError(this, error, false))
    }

    /**
     * Only the plate field and the recognition switch are toggled; the name field, icon and submit
     * button keep their state.
     */
    fun setInputsEnabled(isEnabled: Boolean) {
        binding.vrnPlateView.isEnabled = isEnabled
        binding.lprEnablerSwitch.isEnabled = isEnabled
    }

    /**
     * The country picked in the sheet becomes the vehicle's plate country.
     */
    fun onSelected(key: String, items: List<CountryVrn>) {
        // The first item whose key matches wins. If no key matches, for example "X" against a list
        // without it, neither the vehicle nor selectedCountryVrn changes.
        items.firstOrNull { it.key == key }?.let { countryVrn ->
            viewModel.vehicle.country = countryVrn.key
            viewModel.selectedCountryVrn.value = countryVrn
        }
    }

    /**
     * The registration is left only after the user confirms it in the close-app dialog.
     */
    fun confirmExit() {
        with(DialogUtils) { showCloseAppDialog { finish() } }
    }

    /**
     * INVISIBLE keeps the progress view's layout space, so the button appears in place without
     * shifting the layout.
     */
    fun showSubmitButton() {
        binding.submitVehicleProgress.visibility = View.INVISIBLE
        binding.submitVehicleButton.visibility = View.VISIBLE
    }

    // endregion

    companion object {
        @JvmField
        val className = NewRegistrationAddVehicleActivity::class.simpleName
    }

    /**
     * The default back behaviour runs only from the dialog's confirm callback, so back presses do
     * nothing until the user confirms.
     */
    override fun onBackPressed() {
        with(DialogUtils) { showCloseAppDialog { super.onBackPressed() } }
    }
}
