package com.mitavik.parking.ui.booking.payment.failure

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityBookingPaymentFailureBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject

class BookingPaymentFailureActivity : BaseActivity() {

    lateinit var binding: ActivityBookingPaymentFailureBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    internal val viewModel by viewModels<BookingPaymentFailureViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before the view model is first read at 45, because the lazy viewModels delegate
        // needs viewModelFactory at that point.
        ParkingApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBookingPaymentFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.bookingPaymentFailToolbar.toolbar
        setupToolbar(
            toolbar,
            buttonMode = ToolbarButtonMode.CLOSE,
            clickHandler = { onBackPressed() }
        )
        // Retry only closes this screen and returns to the one that opened it.
        with(binding.bookingPaymentFailRetryButton) {
            setOneClickListener { finish() }
        }

        viewModel.uiModel.observe(this) { binding.bookingPaymentFailSubtitle.text = it.label }
        // Every event, of either kind, ends up finishing the activity.
        viewModel.events.observe(this) { finish() }

        // A booking is required; starting this screen without EXTRA_BOOKING throws here.
        val booking = intent.getParcelableExtra<BookingParcelable?>("EXTRA_BOOKING")?.toDomain()
            ?: throw IllegalArgumentException("No Booking parameter passed to BookingPaymentFailureActivity")
        viewModel.setExtras(BookingPaymentFailureExtras(booking))
    }

    /**
     * Back and the toolbar close button do not finish directly. They post Close, which the
     * observer at 46 turns into finish().
     */
    override fun onBackPressed() {
        viewModel.events.value = BookingPaymentFailureEvent.Close
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
