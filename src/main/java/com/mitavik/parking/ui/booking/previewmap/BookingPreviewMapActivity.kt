package com.mitavik.parking.ui.booking.previewmap

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityBookingPreviewMapBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import javax.inject.Inject

class BookingPreviewMapActivity : BaseActivity() {

    /**
     * The factory is read lazily on first access, so viewModel must not be touched before
     * injection in onCreate.
     */
    internal val viewModel: BookingPreviewMapViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val lazyValue by lazy {
        supportFragmentManager.findFragmentById(R.id.booking_preview_map_container)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var binding: ActivityBookingPreviewMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before anything can create the
        // view model.
        ParkingApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBookingPreviewMapBinding.inflate(layoutInflater)
            .apply {
                setContentView(root)

                // Toolbar
                setupToolbar(
                    this@BookingPreviewMapActivity,
                    bookingPreviewMapToolbar.toolbar,
                    closeButtonMode = ToolbarButtonMode.CLOSE,
                ) {
                    // The toolbar close button and the Close event both end the screen the same
                    // way.
                    finish()
                }
            }

        // Observers
        viewModel.uiModel.observe(this) { }
        // Close is the only event, so every event finishes the activity.
        viewModel.events.observe(this) { event ->
            when (event) {
                BookingPreviewMapEvent.Close -> finish()
            }
        }

        // State
        val area = intent.getParcelableExtra<BookingAreaParcelable>("bookingPreviewMapArea")?.toDomain()
            ?: throw IllegalArgumentException("Area not passed to BookingPreviewMapActivity")
        // Area is checked before zone, so a launch missing both reports the missing area;
        // initialize only ever gets both values.
        val zone = intent.getParcelableExtra<BookingZoneInfoParcelable>("bookingPreviewMapZone")?.toDomain()
            ?: throw IllegalArgumentException("Zone not passed to BookingPreviewMapActivity")

        // Initiate the view model
        viewModel.initialize(BookingPreviewMapExtras(area, zone))
    }
}
