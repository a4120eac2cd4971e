/*
 * Hosts the onboarding step where the user enters a new vehicle: plate, name, icon, country and
 * automatic plate recognition. Input from the views reaches the shared AddVehicleViewModel in two
 * ways: through listener objects built with this activity and a number, or by writing vehicle
 * fields directly. The view model's LiveData streams are all watched by instances of the same
 * observer class, which can call back into the public helpers here. Injection has to finish before
 * the lazy view models are first read, and all observers are attached before start runs.
 */
package com.mitavik.onboarding.ui.registration.addvehicle

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.onboarding.addvehicle.AddVehicleClickListener
import app.onboarding.addvehicle.AddVehicleEventObserver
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
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingAddVehicleBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class AddVehicleActivity : BaseOnBoardingActivity(), VehicleIconSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation

    /**
     * Both delegates read viewModelFactory on first access, so nothing may touch them before
     * inject runs in onCreate; both are scoped to this activity.
     */
    val addVehicleViewModel: AddVehicleViewModel by viewModels { viewModelFactory }
    val alphabeticViewModel: AlphabeticBottomSheetViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityOnboardingAddVehicleBinding

    override fun onVehicleSelected(vehicle: VehicleViewUiModel) {
        addVehicleViewModel.setSelectedVehicle(vehicle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view model access, because reading the
        // lateinit factory earlier would throw.
        OnBoardingApplication.from(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingAddVehicleBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Setup toolbar
        setupToolbar(
            this,
            binding.toolbarBinding.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = AddVehicleEventObserver(this, 6)
        )

        // Appends to the existing filter array rather than replacing it, so any filters set in the
        // layout are kept and typed letters are stored uppercase.
        binding.vrnPlateView.filters += InputFilter.AllCaps()

        binding.submitVehicleButton.setOneClickListener(AddVehicleSubmitClickHandler(this))
        binding.vrnPlateView.addTextChangedListener(AfterTextChangedAdapter(AddVehicleEventObserver(this, 7)))
        // The flag changes only the vehicle object held by the view model; no LiveData is set by
        // this listener.
        binding.lprEnablerSwitch.setOnCheckedChangeListener { _, isChecked -> addVehicleViewModel.vehicle.automaticRecognition = isChecked }
        binding.vehicleIcon.setOnClickListener(AddVehicleClickListener(this, 0))
        binding.editVehicleLabel.setOnClickListener(AddVehicleClickListener(this, 1))
        binding.vehicleNameView.addTextChangedListener(AfterTextChangedAdapter(AddVehicleEventObserver(this, 0)))
        binding.vrnPlateView.setOnFocusChangeListener { _, hasFocus ->
            // Leaving the field with fewer than three characters reports the plate as invalid.
            if (!hasFocus && addVehicleViewModel.vehicle.vrn.orEmpty().length < 3) {
                // Posting here reaches the events observer registered below, the same path the
                // view model's own events take.
                addVehicleViewModel.events.value = AddVehicleEvent.ShowVrnNotValidError
            }
        }
        binding.lprEnablerInfoButton.setOnClickListener(AddVehicleClickListener(this, 2))

        // Observe the view model
        addVehicleViewModel.countries.observe(this, AddVehicleEventObserver(this, 1))
        addVehicleViewModel.events.observe(this, AddVehicleEventObserver(this, 2))
        addVehicleViewModel.vehicleLiveData.observe(this, AddVehicleEventObserver(this, 3))
        addVehicleViewModel.vehicleViewUiModel.observe(this, AddVehicleEventObserver(this, 4))
        addVehicleViewModel.selectedCountry.observe(this, AddVehicleEventObserver(this, 5))

        // Runs after every observer is attached, so whatever start posts is received by them.
        addVehicleViewModel.start(null)
    }

    /**
     * Shows the exception's user message with an OK button that only dismisses, then reports the
     * same exception to registration analytics; a null exception is passed unchanged to both
     * helpers.
     */
    fun showErrorDialog(e: Exception?) {
        AlertDialog.Builder(this)
            .setMessage(getErrorMessage(this, e, false))
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> }
            .create()
            .show()

        // Send analytics event on error
        addVehicleViewModel.analyticsManager.trackRegistrationError(buildAnalyticsError(this, e, false))
    }

    /**
     * INVISIBLE keeps the spinner's layout space, so the button appears without shifting
     * surrounding views.
     */
    fun showSubmitButton() {
        binding.submitVehicleProgress.visibility = View.INVISIBLE
        binding.submitVehicleButton.visibility = View.VISIBLE
    }

    /**
     * Only the plate field and recognition switch are toggled; the name field, icon and submit
     * button keep their state.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.vrnPlateView.isEnabled = enabled
        binding.lprEnablerSwitch.isEnabled = enabled
    }

    companion object {

        @JvmField
        val TAG: String? = AddVehicleActivity::class.simpleName
    }
}
