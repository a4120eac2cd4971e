package com.mitavik.parking.ui.booking.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.InstructionViewListener
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.LinkType
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityAlvaNoBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.model.BankParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZonePriceParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import java.util.Calendar
import javax.inject.Inject

class AlvaNoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var parkingNavigation: ParkingNavigation
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    internal val alvaNoViewModel: AlvaNoViewModel by viewModels { viewModelFactory }
    private val vehicleSelectionViewModel: VehicleSelectionViewModel by viewModels { viewModelFactory }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }
    internal lateinit var binding: ActivityAlvaNoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any view model is touched, because
        // the viewModels delegates read the lateinit viewModelFactory on first access.
        ParkingApplication.component(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityAlvaNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.alvaNoToolbar.toolbar,
            toolbarButtonMode = ToolbarButtonMode.BACK,
            onNavigationClick = { onBackPressed() }
        )
        progressOverlayHelper =
            ProgressOverlayHelper(binding.alvaNoLoader.root)
        binding.alvaNoConfirmationButton.setOnClickListener {
            alvaNoViewModel.onConfirmClicked()
        }

        with(binding.alvaNoDateSelector) {
            setEditClickListeners(
                { alvaNoViewModel.modifyEnterDate() },
                { alvaNoViewModel.modifyLeaveDate() }
            )
        }

        binding.alvaNoVehicleSelector.setOneClickListener {
            alvaNoViewModel.modifySelectedVehicle()
        }

        binding.alvaNoInstruction.setListener(
            object : InstructionViewListener {
                override fun onLinkClicked(
                    index: Int,
                    url: String,
                    type: LinkType,
                    item: InstructionUiModel,
                ) {
                    // Do nothing
                }

                override fun onItemToggled(index: Int, toggled: Boolean, item: InstructionUiModel) {
                    alvaNoViewModel.trackInstructionsToggleEvent(
                        index = index,
                        toggled = toggled,
                        item = item,
                    )
                }
            }
        )

        // The confirm button is enabled only while the view model reports that the booking can be
        // confirmed.
        alvaNoViewModel.canConfirm.observe(this) { canConfirm ->
            binding.alvaNoConfirmationButton.isEnabled = canConfirm
        }
        alvaNoViewModel.isPricesLoading.observe(this) { isLoading ->
            binding.alvaNoPriceList.isLoading = isLoading
        }
        // The full-screen overlay is separate from the price list's own loading state above.
        alvaNoViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) progressOverlayHelper.show() else progressOverlayHelper.hide()
        }
        alvaNoViewModel.uiState.observe(this) { uiState ->
            updateViewBinding(uiState)
        }
        // Regular events and availability events share one handler. The availability failure is
        // handled in that same when.
        alvaNoViewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        alvaNoViewModel.availabilityEvent.observe(this) { event ->
            handleEvent(event)
        }
        // Results from the vehicle sheet and date pickers come back through shared view models and
        // are passed to the booking view model.
        vehicleSelectionViewModel.vehicleSelectionEvent.observe(this) { event ->
            alvaNoViewModel.onVehicleSelectionEvent(event)
        }
        dateTimePickerViewModel.events.observe(this) { event ->
            alvaNoViewModel.onDateTimePickerEvent(event)
        }

        // -1 means the extra is absent. A null intent also gives null here, so both cases fail the
        // require below.
        val zoneId = intent?.getIntExtra("bookingZoneId", -1)

        require(
            zoneId != null &&
                zoneId != -1,
        ) {
            "Invalid zone provided to AlvaNoActivity"
        }

        val locationName = intent?.getStringExtra("bookingLocationName")
            ?: throw IllegalArgumentException("Invalid locationName provided to AlvaNoActivity")

        val locationType = intent?.getStringExtra("bookingLocationType")
            ?: throw IllegalArgumentException("Invalid locationType provided to AlvaNoActivity")

        // Start and end are required. A missing or non-Calendar extra throws, so the screen never
        // starts with a partial range.
        val startCalendar = intent?.getSerializableExtra("bookingStartCalendar") as Calendar?
            ?: throw IllegalArgumentException("Invalid startCalendar provided to AlvaNoActivity")

        val endCalendar = intent?.getSerializableExtra("bookingEndCalendar") as Calendar?
            ?: throw IllegalArgumentException("Invalid endCalendar provided to AlvaNoActivity")

        // The price is optional and stays null when no extra was passed.
        val price = intent?.getParcelableExtra<BookingZonePriceParcelable>("bookingPrice")
            ?.toDomain()

        // The safe cast leaves the referrer null when it is absent or of another type, instead of
        // throwing.
        val referrer = intent?.getSerializableExtra("bookingReferrer") as? BookingAnalyticsManager.BookingReferrer

        val bookingParcelable = intent?.getParcelableExtra<BookingParcelable>("bookingBooking")
        val booking = bookingParcelable?.toDomain()

        // 0L stands for "no vehicle" (createIntent writes 0L for null), so any id of 0 or below
        // becomes null.
        val selectedVehicleId = intent?.getLongExtra("bookingSelectedVehicleId", 0L)
            ?.takeIf { it > 0 }

        alvaNoViewModel.start(
            alvaNoExtras = AlvaNoExtras(
                zoneId = zoneId,
                locationName = locationName,
                locationType = locationType,
                startCalendar = startCalendar,
                endCalendar = endCalendar,
                price = price,
                booking = booking,
                bookingReferrer = referrer,
                selectedVehicleId = selectedVehicleId
            )
        )
    }

    private fun updateViewBinding(uiState: AlvaNoUiState) {
        with(binding) {
            alvaNoLocation.updateCustomView(uiState.location)
            alvaNoDateSelector.updateCustomView(uiState.dateSelectorUiModel)
            alvaNoVehicleSelector.updateCustomView(uiState.vehicleSelectorUiModel)
            alvaNoInstruction.updateInstructionGroupView(uiState.instructions)
            alvaNoPriceList.updatePriceBreakdownListView(uiState.pricesUiModel)
        }
    }

    /**
     * The when is used as an expression, so it must cover every AlvaNoEvent type.
     */
    private fun handleEvent(event: AlvaNoEvent) =
        when (event) {
            is AlvaNoEvent.ModifyEnterDate -> {
                // The enter date is rounded down and bounded only from above. Request code 1 keeps
                // its result apart from the leave picker's code 2.
                showDateTimePicker(
                    fragmentManager = supportFragmentManager,
                    toolbarTitle = getString(R.string.parking_booking_select_date_dialog_header),
                    maxDate = event.maximumDate,
                    initialDate = event.minimumDate,
                    pickedTimeModifier = PickedTimeModifier.RoundDown,
                    requestCode = 1
                )
            }

            is AlvaNoEvent.ModifyLeaveDate -> {
                // The leave date is rounded up and bounded only from below. With no maximum, the
                // picker opens at the minimum date.
                showDateTimePicker(
                    fragmentManager = supportFragmentManager,
                    toolbarTitle = getString(R.string.parking_booking_select_date_dialog_header),
                    minDate = event.minimumDate,
                    initialDate = event.maximumDate ?: event.minimumDate,
                    pickedTimeModifier = PickedTimeModifier.RoundUp,
                    requestCode = 2
                )
            }

            is AlvaNoEvent.ModifySelectedVehicle -> {
                // No preselected vehicle is passed, so the sheet always opens without a selection.
                VehicleSelectionBottomSheetDialogFragment.newInstance(
                    selectedVehicleId = null,
                    vehicleSelectionSourceScreen = VehicleSelectionSourceScreen.BOOKING,
                    canSkipAddParkingMeterCode = event.canSkip,
                    requestCodeValue = 7
                ).show(
                    supportFragmentManager,
                    "VehicleSelectionBottomSheetDialogFragment"
                )
            }

            is AlvaNoEvent.RetrieveBanksFailed -> {
                showErrorDialog(event.error)
            }

            is AlvaNoEvent.ConfirmBookingFailed -> {
                showErrorDialog(event.error)
            }

            is AlvaNoEvent.CheckAvailabilityFailed -> {
                showErrorDialog(event.error)
            }

            is AlvaNoEvent.ShowBanks -> {
                // The booking and banks are converted to parcelables so they can travel as extras.
                // The keys must match the ones BookingBankSelectionActivity reads.
                val bookingParcelable = BookingParcelable.fromDomain(event.booking)
                val bankParcelable = BankParcelable.fromDomain(event.banks)
                val intent = Intent(this@AlvaNoActivity, BookingBankSelectionActivity::class.java)
                    .putExtra("booking_bank_selection_booking", bookingParcelable)
                    .putParcelableArrayListExtra("booking_bank_selection_banks", ArrayList(bankParcelable))
                startActivity(intent)
            }

            is AlvaNoEvent.Close -> {
                // When this screen is the task root, a plain back would leave the app, so the
                // assistant screen is opened first and this one finished.
                if (this@AlvaNoActivity.isTaskRoot) {
                    startActivity(parkingNavigation.createAssistantIntent(null))
                    finish()
                } else {
                    // This calls the default back handling directly. Calling this class's
                    // onBackPressed would go to the view model again and emit another Close.
                    super.onBackPressed()
                }
            }
        }

    /**
     * Back is routed through the view model, which answers with a Close event that handleEvent
     * handles.
     */
    override fun onBackPressed() {
        alvaNoViewModel.close()
    }

    /**
     * This hides the price, instructions, vehicle selector and confirm button, leaving only the
     * error banner visible.
     */
    internal fun showErrorBanner(messageResourceId: Int) {
        val errorMessage = getString(messageResourceId)
        binding.alvaNoErrorBanner.setBannerBody(errorMessage)

        binding.alvaNoPriceTitle.setVisible(false)
        binding.alvaNoInstruction.setVisible(false)
        binding.alvaNoPriceList.setVisible(false)
        binding.alvaNoCancellationPolicy.setVisible(false)
        binding.alvaNoErrorBanner.setVisible(true)
        binding.alvaNoVehicleSelector.setVisible(false)
        binding.alvaNoConfirmationButton.setVisible(false)
    }

    /**
     * The dialog can't be cancelled by back or an outside tap, so only the OK button closes it.
     */
    private fun showErrorDialog(error: Exception) {
        val alertDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(getErrorMessage(this, error, false))
            .setPositiveButton(
                R.string.general_dialog_button_ok
            ) { dialog, _ -> dialog.dismiss() }
            .create()
        alertDialog.show()
    }

    companion object {

        /**
         * The extra keys here must match the ones read in onCreate. A null selectedVehicleId is
         * stored as 0L, which onCreate turns back into null.
         */
        fun createIntent(
            context: Context,
            zoneId: Int,
            locationType: String,
            locationName: String,
            startCalendar: Calendar,
            endCalendar: Calendar,
            selectedVehicleId: Long?,
            price: BookingZonePriceParcelable? = null,
            booking: BookingParcelable? = null,
            referrer: BookingAnalyticsManager.BookingReferrer? = null,
        ) = Intent(context, AlvaNoActivity::class.java)
            .putExtra("bookingZoneId", zoneId)
            .putExtra("bookingLocationName", locationName)
            .putExtra("bookingLocationType", locationType)
            .putExtra("bookingStartCalendar", startCalendar)
            .putExtra("bookingEndCalendar", endCalendar)
            .putExtra("bookingSelectedVehicleId", selectedVehicleId ?: 0L)
            .putExtra("bookingReferrer", referrer)
            .putExtra("bookingPrice", price)
            .putExtra("bookingBooking", booking)
    }
}
