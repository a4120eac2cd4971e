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
import com.mitavik.core.presentation.utils.configureToolbar
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date
import javax.inject.Inject

/**
 * Screen for creating or editing one vehicle. Every observer is registered before the intent
 * extras are handed to the view model, and views change only in response to view model events or
 * LiveData.
 */
class VehicleActivity : BaseActivity(), VehicleIconSelectionListener {
    companion object {
        val TAG = VehicleActivity::class.simpleName
        const val EXTRAS_VEHICLE_ID = "EXTRAS_VEHICLE_ID"
        const val EXTRAS_EDIT_MODE = "EXTRAS_EDIT_MODE"
        const val EXTRAS_PRICING = "EXTRAS_PRICING"

        /**
         * Static so that other classes can raise a one-button alert on this activity. A null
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

        fun createIntent(
            activity: Context,
            editMode: Boolean,
            vehicleId: Long,
            vehiclePricing: VehiclePricingUiModel? = null
        ): Intent {
            // The pricing extra may be null. onCreate reads it back as a nullable Parcelable.
            return Intent(activity, VehicleActivity::class.java).apply {
                putExtra(EXTRAS_EDIT_MODE, editMode)
                putExtra(EXTRAS_VEHICLE_ID, vehicleId)
                putExtra(EXTRAS_PRICING, vehiclePricing)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityVehicleBinding

    val vehicleViewModel: VehicleViewModel by viewModels { viewModelFactory }
    val alphabeticBottomSheetViewModel: AlphabeticBottomSheetViewModel by viewModels {
        viewModelFactory
    }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The viewModels delegates read viewModelFactory on first access, so injection must come
        // before super.onCreate and before any view model is touched.
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vehicleViewModel.availableCountriesVrnsLiveData.observe(this) {
            when (it) {
                is Success -> vehicleViewModel.populateCountries(it.data)
                is Failure -> ErrorMessageLiveDataExternalEvent(Error(it.throwable)).publish(this)
                else -> {}
            }
        }
        vehicleViewModel.vehicleUiModel.observe(this) {
            binding.vehicleIcon.setVehicle(it)
        }
        vehicleViewModel.events.observe(this) { event ->
            when (event) {
                is VehicleEvent.ShowLoading -> binding.submitVehicleProgress.root.isVisible = true

                is VehicleEvent.HideLoading -> binding.submitVehicleProgress.root.isVisible = false

                is VehicleEvent.SaveVehicleFinished -> binding.submitVehicleButton.isEnabled = true

                is VehicleEvent.SaveVehicleLoading -> {
                    // Both buttons are disabled while a save or delete runs, so a second request
                    // cannot start. resetSubmitState re-enables them.
                    binding.deleteVehicleButton.isEnabled = false
                    binding.submitVehicleButton.isEnabled = false
                    binding.submitVehicleProgress.root.isVisible = true
                }

                is VehicleEvent.SaveVehicleUniqueAliasError -> {
                    binding.vehicleNameView.error = getString(R.string.validation_error_vehicle_alias_unique)
                    // Replaces any earlier focus listener on this field. The error clears on the
                    // next focus gain or loss.
                    binding.vehicleNameView.setOnFocusChangeListener { _, _ ->
                        binding.vehicleNameView.error = null
                    }
                    resetSubmitState()
                }

                is VehicleEvent.SaveVehicleError -> {
                    resetSubmitState()
                    ErrorMessageLiveDataExternalEvent(Error(event.message)).publish(this)
                }

                is VehicleEvent.SaveVehicleMessageSuccess -> {
                    resetSubmitState()
                    val builder = AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage(event.message)
                        .setPositiveButton(R.string.general_dialog_button_ok) { _, _ ->
                            setResult(RESULT_OK)
                            // The result is set before Dismiss, so the caller sees RESULT_OK when
                            // the activity finishes.
                            vehicleViewModel.events.postValue(VehicleEvent.Dismiss)
                        }
                    builder.show()
                }

                is VehicleEvent.SaveVehicleSuccess -> {
                    resetSubmitState()
                    // A vehicle without an alias is passed as an empty string.
                    val intent = VehicleDetailsSuccessActivity.createIntent(
                        this,
                        event.vehicle.id,
                        event.vehicle.alias ?: "",
                        event.vehicle.pmZone.zoneNumber,
                        event.isNewVehicle,
                        event.isDefault
                    )
                    // Request code 1 is the one onActivityResult treats as a completed save.
                    startActivityForResult(intent, 1)
                }

                is VehicleEvent.UpdateVehiclePlateFieldRegex -> {
                    // The filters array is replaced, which drops anything added earlier, such as
                    // the AllCaps from setupListeners. That is why AllCaps is listed again here.
                    val regex = event.validationRegex
                    val vrnMaxLength = event.maxPlateLength
                    // limit vrn text according to plate length
                    binding.vrnPlateView.filters = arrayOf(
                        InputFilter.LengthFilter(vrnMaxLength),
                        InputFilter.AllCaps()
                    )
                    // monitor vrn text for changes so we can inform the vm
                    binding.vrnPlateView.addTextChangedListener(
                        AfterTextChangedAdapter { text ->
                            // update regex to be used to validate vrn
                            vehicleViewModel.updateVehiclePlateFieldRegex(
                                regex = regex,
                                vrn = text
                            )
                        }
                    )
                }

                is VehicleEvent.ShowDeleteConfirmation -> {
                    ConfirmationDialog(
                        this,
                        DeleteConfirmationListener(this),
                        binding.root,
                        getString(R.string.edit_vehicle_delete_dialog_title),
                        getString(R.string.edit_vehicle_delete_dialog_message),
                        getString(R.string.general_delete),
                        getString(R.string.general_cancel)
                    ).show()
                }

                is VehicleEvent.ShowUpdateFailure -> {
                    ErrorMessageLiveDataExternalEvent(Error(event.message)).publish(this)
                }

                is VehicleEvent.Dismiss -> this.finish()
                is VehicleEvent.FocusOnPlateNumber -> {
                    binding.vrnPlateView.requestFocus()
                    binding.vrnPlateView.selectAll()
                }
                is VehicleEvent.ShowVehicleBlacklistZones -> {
                    binding.excludeParkingLocationsDescription.text = event.message
                }

                is VehicleEvent.ShowExternalReminders -> {
                    ConfirmationDialog(
                        this,
                        ExternalReminderConfirmationListener(this),
                        message = getString(R.string.external_reminders_dialog_info_message),
                        positiveButton = getString(R.string.external_reminders_dialog_info_message_ok),
                        negativeButton = getString(R.string.general_cancel)
                    ).show()
                }
                is VehicleEvent.ShowInformation -> showAlert(this, event.message)
            }
        }
        // The plate field hint follows the selected country.
        vehicleViewModel.selectedCountryVrn.observe(this) {
            binding.vrnPlateInputLayout.hint = it.hint
        }
        vehicleViewModel.blacklistZonesLiveData.observe(this) {
            when (it) {
                is Success -> vehicleViewModel.publishZonesBlacklistStatus(it.data)
                is Failure -> ErrorMessageLiveDataExternalEvent(Error(it.throwable))
                    .publish(this)
                is Unidle -> {
                    // Do nothing
                }
            }
        }
        vehicleViewModel.externalRemindersToggle.observe(this) {
            binding.lprEnablerSwitch.isChecked = it
        }
        dateTimePickerViewModel.events.observe(this) { event ->
            when (event) {
                is DateTimePickerEvent.Dismiss -> {
                    dateTimePickerViewModel.hide()
                }
                is DateTimePickerEvent.DateSelected -> {
                    // The picker is hidden before the temporary vehicle is added.
                    dateTimePickerViewModel.hide()
                    vehicleViewModel.addTemporaryVehicle(event.date, event.days)
                }
                else -> {
                    //NO-OP
                }
            }
        }

        // Launching without extras is a programming error. An absent id reads as 0 and an absent
        // edit mode as false.
        val extras = intent?.extras ?: throw IllegalArgumentException("Vehicle id should be passed")
        val vehicleId = extras.getLong(EXTRAS_VEHICLE_ID)
        val editMode = extras.getBoolean(EXTRAS_EDIT_MODE)
        val vehiclePricingUiModel: VehiclePricingUiModel? = extras.getParcelable(EXTRAS_PRICING)
        vehicleViewModel.vehicleExtras = VehicleExtras().also {
            it.vehicleId = vehicleId
            it.editMode = editMode
            it.vehiclePricing = vehiclePricingUiModel
        }
    }

    override fun onVehicleSelected(vehicle: VehicleViewUiModel) {
        vehicleViewModel.onVehicleSelected(vehicle)
    }

    /**
     * Request 1 with RESULT_OK shows the save success. Every other result, including request 2,
     * hides loading. Request 2 also re-enables submit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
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
     * super is not called. Finishing happens through the Dismiss event, and cancelling is tracked
     * only when editing an existing vehicle.
     */
    override fun onBackPressed() {
        vehicleViewModel.apply {
            events.value = VehicleEvent.Dismiss
            if (!isNewVehicle()) {
                accountAnalyticsManager.trackEvent("CancelledEditVehicle")
            }
        }
    }

    private fun resetSubmitState() {
        // The local copy lets the lateinit field be read once.
        val binding = binding
        binding.deleteVehicleButton.isEnabled = true
        binding.submitVehicleButton.isEnabled = true
        binding.submitVehicleProgress.root.isGone = true
    }

    fun setTemporaryVehicleSwitchVisibility(setVisible: Boolean) {
        // isInvisible keeps the switch's layout space, so neighbouring views do not shift.
        binding.temporaryVehicleSwitch.isInvisible = !setVisible
    }

    /**
     * Not called from onCreate. The caller must invoke it once the layout is inflated, and only
     * once, since the text listeners would otherwise be added twice.
     */
    fun setupListeners() {
        binding.submitVehicleButton.setOnClickListener(
            SaveVehicleClickListener(
                this
            )
        )
        val binding = binding
        // AllCaps is appended so that filters already set on the field are kept.
        binding.vrnPlateView.filters = binding.vrnPlateView.filters + InputFilter.AllCaps()
        val adapter = AfterTextChangedAdapter { vehicleViewModel.updateSaveButtonState() }
        binding.vrnPlateView.addTextChangedListener(adapter)
        binding.vehicleNameView.addTextChangedListener(
            AfterTextChangedAdapter(vehicleViewModel::onVehicleNameChanged)
        )

        binding.lprEnablerSwitch.setOnCheckedChangeListener { _, isChecked ->
            vehicleViewModel.onLprEnablerChanged(isChecked)
        }
        binding.defaultVehicleSwitch.setOnCheckedChangeListener { _, isChecked ->
            vehicleViewModel.onDefaultVehicleChanged(isChecked)
        }
        binding.deleteVehicleButton.setOnClickListener { vehicleViewModel.onDeleteButtonPressed() }
        binding.editVehicleLabel.setOnClickListener { vehicleViewModel.onEditVehiclePressed() }
        binding.vehicleIcon.setOnClickListener { vehicleViewModel.onVehicleIconPressed() }

        binding.vrnPlateView.setOnFocusChangeListener { _, hasFocus ->
            vehicleViewModel.onPlateFocusChanged(hasFocus)
        }
        binding.lprEnablerInfoButton.setOnClickListener { vehicleViewModel.onLprEnablerInfoPressed() }
        binding.defaultVehicleInfoButton.setOnClickListener { vehicleViewModel.onDefaultVehicleInfoPressed() }
        binding.temporaryVehicleInfoButton.setOnClickListener {
            vehicleViewModel.onTemporaryVehicleInfoPressed()
        }

        binding.temporaryVehicleSwitch.setOnCheckedChangeListener { _, isChecked ->
            vehicleViewModel.onTemporaryVehicleChanged(isChecked)
        }
        binding.endDateSelection.endDateEdit.setOnClickListener { vehicleViewModel.onEndDateEditPressed() }
    }

    /**
     * The toolbar callback calls finish() directly, so the cancel tracking in onBackPressed does
     * not run for it.
     */
    fun setupToolbar(title: String?) {
        configureToolbar(
            this,
            binding.toolbarLayout.toolbar,
            title,
            buttonMode = ToolbarButtonMode.BACK
        ) { finish() }
    }

    fun updateEndDate(tempDate: Date?) {
        // A null date hides the whole end date section.
        if (tempDate == null) {
            binding.endDateSelection.root.isVisible = false
        } else {
            binding.endDateSelection.root.isVisible = true
            binding.endDateSelection.endDateValue.text =
                formatDateByType(DateFormatType.DATE_WITH_DAY_OF_WEEK, tempDate, null, this)
        }
    }
}
