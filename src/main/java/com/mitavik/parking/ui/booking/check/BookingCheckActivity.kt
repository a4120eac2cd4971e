package com.mitavik.parking.ui.booking.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.bookingcheck.BookingCheckHandler
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.databinding.ActivityBookingResultBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import javax.inject.Inject

class BookingCheckActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: BookingCheckViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityBookingResultBinding
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Back is ignored, so this screen closes only through an event from the view model.
     */
    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBookingResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressOverlayHelper = ProgressOverlayHelper(binding.bookingResultOverlay.root)

        // Failed swaps in the error view and keeps the screen open. Every other event opens the
        // screen it names and finishes this one.
        viewModel.events.observe(this, BookingCheckHandler(this))
        // The overlay mirrors loading, so it stays up for as long as the check runs.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) progressOverlayHelper.show() else progressOverlayHelper.hide()
        }

        // bookingId is required; without it onCreate throws instead of starting the check. The
        // other extras fall back to false or null.
        intent.getStringExtra(ARG_BOOKING_ID)?.let { bookingId ->
            val checkPaymentStatus = intent.getBooleanExtra(ARG_FROM_PAYMENT,false)
            // as? yields null when the referrer is missing or has another type, which matches the
            // nullable field in BookingCheckExtras.
            val referrer = intent.getSerializableExtra(ARG_REFERRER)
                            as? BookingAnalyticsManager.BookingReferrer
            val fromActivity = intent.getBooleanExtra(ARG_FROM_ACTIVITY, false)
            val extras = BookingCheckExtras(bookingId = bookingId, checkPaymentStatus = checkPaymentStatus, referrer = referrer, fromActivity = fromActivity)
            viewModel.start(extras)
        } ?: throw IllegalArgumentException("No bookingId passed for BookingCheckActivity")
    }

    /**
     * The keys are private, so createIntent is the way to build an intent whose keys and value
     * types match what onCreate reads.
     */
    companion object {
        private const val ARG_BOOKING_ID = "bookingCheckBookingId"
        private const val ARG_FROM_PAYMENT = "bookingCheckFromPayment"
        private const val ARG_REFERRER = "bookingCheckReferrer"
        private const val ARG_FROM_ACTIVITY = "bookingCheckFromActivity"

        /**
         * Creates the intent that opens the booking check screen.
         *
         * @param context  The context
         * @param bookingId The booking id
         * @param fromPayment Flag indicating if we are coming from the payment flow, and we need to check the
         * payment status
         * @param referrer the place from where we are landing in the booking check activity
         * @param fromActivity flag passed on to the booking check extras
         */
        fun createIntent(
            context: Context,
            bookingId: String,
            fromPayment: Boolean = false,
            referrer: BookingAnalyticsManager.BookingReferrer? = null,
            fromActivity: Boolean = false
        ) = Intent(context, BookingCheckActivity::class.java)
                .putExtra(ARG_BOOKING_ID, bookingId)
                .putExtra(ARG_FROM_PAYMENT, fromPayment)
                .putExtra(ARG_REFERRER, referrer)
                .putExtra(ARG_FROM_ACTIVITY, fromActivity)
    }
}
