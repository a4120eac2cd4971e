/*
 * Runs the booking step where the user picks an entry time, a leave time and a vehicle for one
 * zone, then moves on to AlvaNoActivity. onCreate wires the view clicks to ObtaNoViewModel and
 * renders its validity and UI model. It turns that view model's events into date pickers, a
 * vehicle sheet or navigation, and passes picker and vehicle-selection results back into it. The
 * intent extras are read and checked last, and only then does start hand them to the view model.
 */
package com.mitavik.parking.ui.booking.obtano

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityBookingObtaNoBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.ObtaNoExtras

class ObtaNoActivity : BaseActivity() {

    internal val obtaNoViewModel by viewModels<ObtaNoViewModel> {
        viewModelFactory
    }
    /**
     * Obtained in this activity's scope; only its events stream is used, and every event goes
     * straight to obtaNoViewModel.
     */
    private val dateTimePickerViewModel by viewModels<DateTimePickerViewModel> {
        viewModelFactory
    }
    private val vehicleSelectionViewModel by viewModels<VehicleSelectionViewModel> {
        viewModelFactory
    }

    lateinit var binding: ActivityBookingObtaNoBinding

    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is lateinit and read by all three lazy view-model delegates, so
        // injection has to happen before any of them is first touched.
        ParkingApplication.parkingComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBookingObtaNoBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.bookingObtaNoToolbar.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressedDispatcher.onBackPressed() },
        )

        binding.bookingObtaNoContinueButton.setOneClickListener {
            obtaNoViewModel.onContinueClicked()
        }
        binding.bookingObtaNoDateSelector.setEditClickListeners(
            onEnterDateClicked = {
                obtaNoViewModel.onEnterDateClicked()
            },
            onLeaveDateClicked = {
                obtaNoViewModel.onLeaveDateClicked()
            },
        )
        binding.bookingObtaNoVehicleSelector.setOneClickListener {
            obtaNoViewModel.onAddVehicleClicked()
        }

        // The continue button's enabled state simply mirrors whatever validity the view model last
        // published.
        obtaNoViewModel.validityLiveData.observe(this) { isValid ->
            binding.bookingObtaNoContinueButton.isEnabled = isValid
        }

        // Each UI model redraws the dates, the vehicle plate and whether it can be edited, and the
        // location name and icon together.
        obtaNoViewModel.uiModelLiveData.observe(this) { uiModel ->
            binding.bookingObtaNoDateSelector.setDates(uiModel.enterDate, uiModel.leaveDate)
            binding.bookingObtaNoVehicleSelector.setVehicle(uiModel.licensePlate)
            binding.bookingObtaNoVehicleSelector.setEditable(uiModel.canEditLicensePlate)
            binding.bookingObtaNoLocation.setNameAndIcon(uiModel.areaName, uiModel.areaIcon)
        }

        // For the entry picker, event.maximumDate caps the choice, it opens on minimumDate and
        // times round down. For the leave picker, minimumDate is the floor, it opens on
        // maximumDate or falls back to minimumDate when that is null, and times round up. Request
        // codes 1 and 2 tell the two pickers apart. The vehicle sheet can be dismissed only when
        // canSkip is true. ContinueReservation passes its fields unchanged to AlvaNoActivity.
        obtaNoViewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is ObtaNoEvent.Back ->
                    onBackPressedDispatcher.onBackPressed()
                is ObtaNoEvent.ModifyEnterDate ->
                    showDateTimePicker(
                        fragmentManager = supportFragmentManager,
                        title = getString(R.string.parking_booking_select_date_dialog_header),
                        maximumDate = event.maximumDate,
                        initialDate = event.minimumDate,
                        pickedTimeModifier = PickedTimeModifier.RoundDown,
                        requestCode = 1
                    )
                is ObtaNoEvent.ModifyLeaveDate ->
                    showDateTimePicker(
                        fragmentManager = supportFragmentManager,
                        title = getString(R.string.parking_booking_select_date_dialog_header),
                        minimumDate = event.minimumDate,
                        initialDate = event.maximumDate ?: event.minimumDate,
                        pickedTimeModifier = PickedTimeModifier.RoundUp,
                        requestCode = 2
                    )
                is ObtaNoEvent.ModifySelectedVehicle ->
                    VehicleSelectionBottomSheetDialogFragment.newInstance(
                        originScreen = VehicleSelectionSourceScreen.BOOKING,
                        isCancelable = event.canSkip
                    ).show(supportFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
                is ObtaNoEvent.ContinueReservation -> startActivity(
                    AlvaNoActivity.createIntent(
                        this, event.zoneId, event.locationType, event.locationName,
                        event.startCalendar, event.endCalendar, event.selectedVehicleId
                    )
                )
            }
        }

        // Picker results come back through this stream, and the view model decides which date they
        // update.
        dateTimePickerViewModel.events.observe(this) { pickerEvent ->
            obtaNoViewModel.onDateTimePickerEvent(pickerEvent)
        }

        // A fresh VehicleSelectedObserver bound to this activity is built for each vehicle event.
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(this) { vehicleEvent ->
            VehicleSelectedObserver(this).onChanged(vehicleEvent)
        }

        // Location name, location type and zone are mandatory; a vehicle id of 0 or less means none was selected
        val locationName = intent?.getStringExtra("ObtaNoLocationName")
        // requireNotNull throws IllegalArgumentException, so a missing extra stops the activity
        // during onCreate.
        requireNotNull(locationName) { "Invalid locationName provided to ObtaNoActivity" }
        val locationType = intent?.getStringExtra("ObtaNoAreaLocationType")
        requireNotNull(locationType) { "Invalid locationType provided to ObtaNoActivity" }
        // -1 serves as the "absent" default, so a zone id that really is -1 is rejected in the
        // same way as a missing one.
        val zoneId = intent?.getIntExtra("ObtaNoZoneId", -1)
        require(zoneId != null && zoneId != -1) { "Invalid zone provided to ObtaNoActivity" }
        // With no extra the default is 0. takeIf turns 0 into null, while an id of 42 is passed
        // through as 42.
        val selectedVehicleId = intent?.getLongExtra("ObtaNoSelectedVehicleId", DEFAULT_VALUE.toLong())
        val extras = ObtaNoExtras(
            zoneId = zoneId,
            locationName = locationName,
            locationType = locationType,
            selectedVehicle = selectedVehicleId?.takeIf { it > DEFAULT_VALUE }
        )
        // Called only after every extra has passed its check. Recreation keeps the intent and the
        // view model, so start receives the same extras again.
        obtaNoViewModel.start(extras)
    }

    companion object {
        /**
         * Used both as the fallback vehicle id and as the threshold that id must exceed.
         */
        private const val DEFAULT_VALUE = 0
    }
}
