package com.mitavik.parking.ui.booking.information

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityBookingInformationBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.booking.information.BookingInformationUiModel
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import javax.inject.Inject

class BookingInformationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: BookingInformationViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityBookingInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything reads viewModel, because the viewModels delegate
        // reads viewModelFactory lazily and an unset lateinit would throw
        // UninitializedPropertyAccessException.
        ParkingApplication.parkingComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBookingInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            view = binding.bookingInformationToolbar.toolbar,
            rightButtonMode = ToolbarButtonMode.CLOSE,
            rightButtonListener = { onBackPressed() }
        )

        viewModel.uiModel.observe(this, this::handleViewModel)
        viewModel.events.observe(this, this::handleEvent)

        // Extras
        val locationName = intent?.getStringExtra("bookingLocationName")
            ?: throw IllegalArgumentException("No locationName provided in BookingInformationActivity")
        val locationType = intent?.getStringExtra("bookingLocationType")
            ?: throw IllegalArgumentException("No locationType provided in BookingInformationActivity")
        // All three extras are required, and a missing one throws IllegalArgumentException during
        // onCreate. The zone is converted to its domain model before being handed to the
        // ViewModel.
        val zoneInfo = intent?.getParcelableExtra<BookingZoneInfoParcelable>("bookingZone")
            ?: throw IllegalArgumentException("No zone provided in BookingInformationActivity")

        // Populate ViewModel
        viewModel.populateFromExtras(
            BookingInformationExtras(
                locationName,
                locationType,
                zoneInfo.toDomain()
            )
        )
    }

    private fun handleViewModel(uiModel: BookingInformationUiModel) {
        binding.bookingInformationZoneInfo.setup(uiModel.locationIcon, uiModel.operator, uiModel.locationName)
        binding.bookingInformationInstruction.setInstructions(uiModel.instructions)
    }

    private fun handleEvent(event: BookingInformationEvent) {
        when (event) {
            BookingInformationEvent.Close -> finish()
        }
    }

    /**
     * The back key deliberately skips super and goes through the Close event, so it and the
     * toolbar close button share the single finish() path in handleEvent.
     */
    override fun onBackPressed() {
        viewModel.events.value = BookingInformationEvent.Close
    }
}
