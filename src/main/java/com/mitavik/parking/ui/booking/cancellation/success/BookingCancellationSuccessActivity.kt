/*
 * Confirmation screen shown after a booking is cancelled. Its back press, toolbar close button and
 * close button all post Close to the view model's events, and the single observer reacts by
 * finishing the activity. Injection must happen first because the view model is built from the
 * injected factory.
 */
package com.mitavik.parking.ui.booking.cancellation.success

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityBookingCancellationSuccessBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject

class BookingCancellationSuccessActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    private val viewModel: BookingCancellationSuccessViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityBookingCancellationSuccessBinding

    /**
     * The back press posts Close instead of finishing here, so every exit goes through the same
     * observer.
     */
    override fun onBackPressed() {
        viewModel.events.value = BookingCancellationSuccessEvent.Close
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // below reads them.
        ParkingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBookingCancellationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            this,
            binding.bookingCancellationSuccessToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE
        ) { viewModel.events.value = BookingCancellationSuccessEvent.Close }

        binding.bookingCancellationSuccessCloseButton.setOneClickListener {
            viewModel.events.value = BookingCancellationSuccessEvent.Close
        }

        // Close is the only event type, so each of the three close paths ends in finish().
        viewModel.events.observe(this) { event ->
            when (event) {
                is BookingCancellationSuccessEvent.Close -> finish()
            }
        }
    }
}
