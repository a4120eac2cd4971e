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

class NewRegistrationAddVehicleActivity :
    BaseOnBoardingActivity(),
    VehicleIconSelectionListener {
    // region Properties

    val viewModel: NewRegistrationAddVehicleViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var binding: ActivityOnboardingAddVehicleBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Built by the same injected factory as viewModel. It receives the country VRN list from
     * viewModel.countryVrnsMediator.
     */
    private val bottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // touch the lazy view models, whose factoryProducer reads that lateinit.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingAddVehicleBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Init toolbar
        setupToolbar(binding.toolbarBinding.toolbar, buttonMode = ToolbarButtonMode.NONE)

        // Shows uppercase characters as the user types
        binding.vrnPlateView.filters += InputFilter.AllCaps()

        binding.submitVehicleButton.setOneClickListener { viewModel.onSubmitVehicleClicked() }

        // Setup text change listeners
        binding.vrnPlateView.addTextChangedListener(
            AfterTextChangedAdapter {
                viewModel.afterVrnPlateViewTextChanged(it)
            }
        )
        binding.lprEnablerSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.afterLprEnablerChecked(isChecked)
        }
        binding.vehicleIcon.setOnClickListener { viewModel.onVehicleIconClicked() }
        binding.editVehicleLabel.setOnClickListener { viewModel.onEditVehicleLabelClicked() }
        binding.vehicleNameView.addTextChangedListener(AfterTextChangedAdapter { viewModel.afterVehicleNameViewTextChanged(it) })
        binding.vrnPlateView.setOnFocusChangeListener { _, hasFocus -> viewModel.onVrnPlateFocusChanged(hasFocus) }
        binding.lprEnablerInfoButton.apply { setOnClickListener { viewModel.onInfoButtonClicked() } }

        // Set observer for the country vrns
        viewModel.countryVrnsMediator.observe(this) { bottomSheetViewModel.setItems(it) }

        // Set observers
        viewModel.events.observe(this) { event ->
            when (event) {
                is NewRegistrationAddVehicleEvent.AddVehicleFailed -> {
                    // A failed submit restores the button and re-enables inputs so the user can
                    // retry. Other events are ignored here.
                    showSubmitButton()
                    setInputsEnabled(true)
                    showError(event.exception)
                }
                else -> Unit
            }
        }
        // setText fires the vehicle name text listener, so the view model gets its own label back
        // through afterVehicleNameViewTextChanged.
        viewModel.vehicleData.observe(this) { binding.vehicleNameView.setText(it.label) }
        viewModel.vehicleViewUiModel.observe(this) { binding.vehicleIcon.setImageResource(it.iconResId) }
        // The plate hint follows the selected country's placeholder.
        viewModel.selectedCountryVrn.observe(this) { binding.vrnPlateView.hint = it.placeholder }

        viewModel.start(null)
    }

    // endregion

    // region VehicleIconSelectionListener

    override fun onVehicleSelected(vehicle: VehicleViewUiModel) = with(viewModel) {
        // Updates the shown icon model and copies its colour and type into the domain vehicle.
        vehicleViewUiModel.value = vehicle
        this.vehicle.setVehicleColor(vehicle.color.toDomainModel())
        this.vehicle.setVehicleType(vehicle.type.toDomainModel())
    }

    // endregion

    // region Private methods

    private fun showError(error: Exception) {
        val message = getErrorMessage(this, error, false)
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> }
            .create()
            .show()
        viewModel.analyticsManager.trackRegistrationError(buildAnalyticsError(this, error, false))
    }

    /**
     * Only the plate field and LPR switch are toggled. The vehicle name and icon stay enabled.
     */
    private fun setInputsEnabled(enable: Boolean) {
        binding.vrnPlateView.isEnabled = enable
        binding.lprEnablerSwitch.isEnabled = enable
    }

    private fun showSubmitButton() {
        // INVISIBLE keeps the progress view's layout space, so the button does not shift.
        binding.submitVehicleProgress.visibility = View.INVISIBLE
        binding.submitVehicleButton.visibility = View.VISIBLE
    }

    // endregion

    companion object {
        val className = NewRegistrationAddVehicleActivity::class.simpleName
    }

    /**
     * Back does not leave directly. The default back handling runs only if the close-app dialog
     * calls its callback.
     */
    override fun onBackPressed() {
        with(DialogUtils) { showCloseAppDialog { super.onBackPressed() } }
    }
}
