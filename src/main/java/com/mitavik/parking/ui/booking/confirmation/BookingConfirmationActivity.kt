package com.mitavik.parking.ui.booking.confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import app.remote.tasks.RemoteRequestCall
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.calendar.handlePermissionResult
import com.mitavik.core.utils.calendar.runWithCalendarPermission
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityBookingConfirmationBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.AddBookingToCalendar
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.AddBookingToDefaultCalendar
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.CalendarPermissionNotGranted
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.Close
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.ManageBooking
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationEvent.NavigateToDirection
import com.mitavik.parking.ui.model.booking.BarcodeEntryUiModel
import com.mitavik.parking.ui.model.booking.confirmation.BookingConfirmationUiModel
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import javax.inject.Inject

class BookingConfirmationActivity : BaseActivity() {

    internal val viewModel: BookingConfirmationViewModel by viewModels { viewModelFactory }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    internal lateinit var binding: ActivityBookingConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because the lazy view model delegates read viewModelFactory,
        // which is lateinit and throws if read before it is set.
        ParkingApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBookingConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.bookingConfirmationToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = {
                viewModel.close()
            },
        )

        binding.bookingConfirmationCloseButton.setOneClickListener {
            viewModel.close()
        }
        binding.bookingConfirmationManageButton.setOneClickListener {
            viewModel.manageBooking()
        }
        binding.bookingConfirmationSummary.setOnAddressClickListener {
            viewModel.onAddressClick()
        }
        binding.bookingConfirmationCalendarButton.setOneClickListener {
            viewModel.addBookingToCalendar()
        }

        viewModel.events.observe(this) { event -> onEvent(event) }
        viewModel.uiModel.observe(this) { uiModel -> onUiModelRender(uiModel) }

        // Without a booking extra under this key, the screen cannot render and the activity fails
        // at once rather than showing empty state.
        val booking = intent.extras?.getParcelable<BookingParcelable>("booking_confirmation_model")?.toDomain()
            ?: throw IllegalArgumentException("Booking model not provided")
        // Route services are loaded up front so directionServiceSelected has data when the address
        // is tapped.
        routeServiceSelectionViewModel.loadRouteServices(null)
        viewModel.start(BookingConfirmationExtras(booking))
    }

    /**
     * Back press goes through the view model like the close buttons, so every exit path finishes
     * via the Close event.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.close()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        handlePermissionResult(
            requestCode,
            grantResults,
            viewModel::addBookingToDefaultCalendar,
            viewModel::onCalendarPermissionsNotGranted,
        )
    }

    @Suppress("ComplexMethod")
    private fun onEvent(event: BookingConfirmationEvent) {
        when (event) {
            is Close -> {
                finish()
            }

            is ManageBooking -> {
                startActivity(
                    BookingManageActivity.createIntent(this, event.bookingId, BookingAnalyticsManager.BookingReferrer.CONFIRMATION, false)
                )
                finish()
            }

            is NavigateToDirection -> handleNavigateToDirection(event.coordinates)

            is AddBookingToCalendar -> {
                // Without the permission, the outcome is delivered to onRequestPermissionsResult
                runWithCalendarPermission(this) { viewModel.addBookingToDefaultCalendar() }
            }

            is AddBookingToDefaultCalendar -> {
                // The permission is checked again here. When granted, the booking is added without
                // further prompts. Otherwise the permission is requested again.
                runWithCalendarPermission(this) { RemoteRequestCall(this, event.start, event.end, event.address, 4)() }
            }

            is CalendarPermissionNotGranted -> {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
        }
    }

    private fun handleNavigateToDirection(coordinates: Coordinate?) {
        // A booking without coordinates cannot be routed, so the user only gets a toast.
        if (coordinates == null) {
            Toast.makeText(this, R.string.pdp__error_cant_navigate_to_location, Toast.LENGTH_SHORT).show()
            return
        }
        routeServiceSelectionViewModel.selectedCoordinate = coordinates
        RouteServiceSelectionBottomSheetDialogFragment()
            .show(supportFragmentManager, "RouteServiceSelectionBottomSheetDialogFragment")
    }

    private fun onUiModelRender(uiModel: BookingConfirmationUiModel) {
        binding.bookingConfirmationReservationNumber.text = uiModel.reservationId
        // The barcode is shown only for barcode entry.
        val entryMode = uiModel.entryMode
        if (entryMode is BarcodeEntryUiModel) binding.bookingConfirmationBarcode.setBarcode(entryMode.barcode)
        binding.bookingConfirmationBarcode.isInvisible = entryMode !is BarcodeEntryUiModel
        binding.bookingConfirmationSummary.setSummary(
            uiModel.summaryAddress, uiModel.summaryStartDate, uiModel.summaryEndDate, uiModel.licensePlate, uiModel.prices
        )
    }

    companion object {
        internal const val NO_REQUEST_CODE = 0
    }
}
