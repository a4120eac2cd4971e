/*
 * Shows one vehicle for adding or editing and passes user actions to VehicleViewModel, which holds
 * the screen state. onCreate injects the factory, registers observers on the view model streams,
 * and only then hands the view model the id, edit flag and pricing read from the intent. The two
 * dialog listeners, the numbered click listener cases and the observer cases all reach the view
 * model through the public vehicleViewModel property. Public helpers set up the listeners and
 * redraw the toolbar, end date and submit state when called. Results from launched screens come
 * back through onActivityResult.
 */
package com.mitavik.account.ui.vehicles.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.map
import app.handlers.EventHandler
import app.ui.dialog.VehicleActivityClickListener
import app.ui.dialog.VehicleObserver
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityVehicleBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionListener
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date
import javax.inject.Inject

class VehicleActivity : BaseActivity(), VehicleIconSelectionListener {
    companion object {
        @JvmField
        val TAG = VehicleActivity::class.simpleName
        const val EXTRAS_VEHICLE_ID = "EXTRAS_VEHICLE_ID"
        const val EXTRAS_EDIT_MODE = "EXTRAS_EDIT_MODE"
        const val EXTRAS_PRICING = "EXTRAS_PRICING"

        /**
         * Shows a dialog that only the OK button can close, and OK does nothing else; a null
         * message shows nothing.
         */
        fun showAlert(
            activity: VehicleActivity,
            message: String?
        ) {
            if (message != null) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton(R.string.general_dialog_button_ok) { _, _ -> }
                    .create()
                    .show()
            }
        }

        /**
         * Builds the launch intent; onCreate reads these extras back under the same keys, so both
         * sides must change together. A null pricing is stored as null and read back as null.
         */
        fun createIntent(
            activity: Context,
            editMode: Boolean,
            vehicleId: Long,
            vehiclePricing: VehiclePricingUiModel? = null
        ): Intent {
            return Intent(activity, VehicleActivity::class.java).apply {
                putExtra(EXTRAS_EDIT_MODE, editMode)
                putExtra(EXTRAS_VEHICLE_ID, vehicleId)
                putExtra(EXTRAS_PRICING, vehiclePricing)
            }
        }
    }

    /**
     * Must be set before any view model below is first read, since each viewModels delegate asks
     * this factory when it is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ActivityVehicleBinding

    /**
     * Public so the dialog listeners and the click listeners holding this activity can reach the
     * view model.
     */
    val vehicleViewModel: VehicleViewModel by viewModels { viewModelFactory }
    val alphabeticBottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels {
        viewModelFactory
    }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready if anything during creation
        // touches a view model.
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each stream goes to its VehicleObserver case: 0 countries, 1 the vehicle, 4 events,
        // 5 the selected country, 6 the excluded zone count, 8 the date picker.
        vehicleViewModel.availableCountriesVrns.observe(this, VehicleObserver(this, 0))
        vehicleViewModel.vehicleUiModel.observe(this, VehicleObserver(this, 1))
        vehicleViewModel.events.observe(this, VehicleObserver(this, 4))
        vehicleViewModel.selectedCountryVrn.observe(this, VehicleObserver(this, 5))
        vehicleViewModel.blacklistZonesLiveData.map(EventHandler(vehicleViewModel, 22)).observe(this, VehicleObserver(this, 6))
        // The switch state is driven by the view model value.
        vehicleViewModel.externalRemindersToggle.observe(this) {
            binding.lprEnablerSwitch.isChecked = it
        }
        dateTimePickerViewModel.events.observe(this, VehicleObserver(this, 8))

        // Missing extras end the screen with an exception; a missing id or edit flag inside the
        // bundle falls back to 0 and false.
        val extras = intent?.extras ?: throw IllegalArgumentException("Vehicle id should be passed")
        val vehicleId = extras.getLong(EXTRAS_VEHICLE_ID)
        val editMode = extras.getBoolean(EXTRAS_EDIT_MODE)
        val vehiclePricingUiModel: VehiclePricingUiModel? = extras.getParcelable(EXTRAS_PRICING)
        // The extras reach the view model only after every observer above is registered, so
        // whatever it posts in response is already watched.
        vehicleViewModel.setExtras(VehicleExtras().also {
            it.vehicleId = vehicleId
            it.editMode = editMode
            it.vehiclePricing = vehiclePricingUiModel
        })
    }

    /**
     * Receives the icon choice through VehicleIconSelectionListener and forwards it unchanged.
     */
    override fun onVehicleSelected(vehicle: VehicleViewUiModel) {
        vehicleViewModel.onVehicleSelected(vehicle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 with RESULT_OK shows the save success; every other result, including request 2
        // and unknown codes, hides the loading. For example, request 2 with RESULT_OK posts
        // HideLoading and then SaveVehicleFinished, so the last value of events is
        // SaveVehicleFinished.
        if (1 == requestCode && resultCode == RESULT_OK) {
            vehicleViewModel.showSaveSuccess()
        } else {
            vehicleViewModel.events.value = VehicleEvent.HideLoading
        }
        if (2 == requestCode) {
            vehicleViewModel.events.value = VehicleEvent.SaveVehicleFinished
        }
    }

    /**
     * super is not called, so the back press alone does not close the screen; it posts Dismiss,
     * and leaving an existing vehicle also logs a cancelled edit.
     */
    override fun onBackPressed() {
        vehicleViewModel.apply {
            events.value = VehicleEvent.Dismiss
            if (!isNewVehicle()) {
                accountAnalyticsManager.trackEvent("CancelledEditVehicle")
            }
        }
    }

    /**
     * Returns the submit area to its idle state: both buttons enabled again and the progress view
     * hidden.
     */
    fun resetSubmitState() {
        val binding = binding
        binding.deleteVehicleButton.isEnabled = true
        binding.submitVehicleButton.isEnabled = true
        binding.submitVehicleProgress.root.isGone = true
    }

    fun setTemporaryVehicleSwitchVisibility(setVisible: Boolean) {
        // isInvisible keeps the switch's space in the layout, so the rows around it do not shift.
        binding.temporaryVehicleSwitch.isInvisible = !setVisible
    }

    /**
     * Calling this twice would add a second text watcher to each text field, because
     * addTextChangedListener adds rather than replaces.
     */
    fun setupListeners() {
        binding.submitVehicleButton.setOnClickListener(
            SaveVehicleClickListener(
                this
            )
        )
        val binding = binding
        // AllCaps is appended, so filters already set on the plate field, such as from the layout,
        // stay in force.
        binding.vrnPlateView.filters = binding.vrnPlateView.filters + InputFilter.AllCaps()
        // Plate text goes through VehicleObserver case 2 rather than straight to the view model.
        val adapter = AfterTextChangedAdapter(VehicleObserver<String>(this, 2))
        binding.vrnPlateView.addTextChangedListener(adapter)
        binding.vehicleNameView.addTextChangedListener(
            AfterTextChangedAdapter(vehicleViewModel::onVehicleNameChanged)
        )

        // There is no isPressed check here, so when the externalRemindersToggle observer changes
        // isChecked, this listener also calls setExcludeCrossingPylons.
        binding.lprEnablerSwitch.setOnCheckedChangeListener { _, isChecked ->
            vehicleViewModel.setExcludeCrossingPylons(isChecked)
        }
        binding.defaultVehicleSwitch.setOnCheckedChangeListener { _, isChecked ->
            vehicleViewModel.setDefaultVehicle(isChecked)
        }
        // Each of these controls uses VehicleActivityClickListener with its own case number, so
        // changing a number changes which case that control gets.
        binding.deleteVehicleButton.setOnClickListener(VehicleActivityClickListener(this, 3))
        binding.editVehicleLabel.setOnClickListener(VehicleActivityClickListener(this, 4))
        binding.vehicleIcon.setOnClickListener(VehicleActivityClickListener(this, 5))

        binding.vrnPlateView.setOnFocusChangeListener { _, hasFocus ->
            vehicleViewModel.handleVrnOnFocusChanged(hasFocus)
        }
        binding.lprEnablerInfoButton.setOnClickListener(VehicleActivityClickListener(this, 6))
        binding.defaultVehicleInfoButton.setOnClickListener(VehicleActivityClickListener(this, 7))
        binding.temporaryVehicleInfoButton.setOnClickListener(VehicleActivityClickListener(this, 1))
        binding.excludeParkingLocationsGroup.setOnClickListener { vehicleViewModel.navigateToBlacklistZones() }

        // Only a change the user makes counts; setting the switch from the vehicle does not.
        binding.temporaryVehicleSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) vehicleViewModel.onTemporaryVehicleChanged(isChecked)
        }
        binding.endDateSelection.endDateEdit.setOnClickListener(VehicleActivityClickListener(this, 2))
    }

    fun setupToolbar(title: String?) {
        // The toolbar back button calls finish directly, skipping onBackPressed, so it posts no
        // Dismiss event and logs no cancelled edit.
        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            title,
            mode = ToolbarButtonMode.BACK
        ) { finish() }
    }

    fun updateEndDate(tempDate: Date?) {
        // A null date hides the whole end-date section; otherwise the section is shown with the
        // date formatted with its day of week.
        if (tempDate == null) {
            binding.endDateSelection.root.isVisible = false
        } else {
            binding.endDateSelection.root.isVisible = true
            binding.endDateSelection.endDateValue.text =
                formatDateByType(DateFormatType.DATE_WITH_DAY_OF_WEEK, tempDate, null, this)
        }
    }
}
