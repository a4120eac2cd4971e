/*
 * Shows the confirmation screen for cancelling a booking and connects it to
 * BookingCancellationViewModel. onCreate injects dependencies, builds the views and attaches the
 * observers. Only after that does it hand the booking from the intent to the view model, whose
 * initialize fills the UI model. The cancel button delegates to BookingCancelClickListener, which
 * drives the view model. The activity reacts to loading, the UI model and events by toggling an
 * overlay, filling the policy and refund texts, navigating, or showing an error dialog.
 */
package com.mitavik.parking.ui.booking.cancellation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityBookingCancellationBinding
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.BookingCancellationExtra
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import javax.inject.Inject

class BookingCancellationActivity : BaseActivity() {

    lateinit var binding: ActivityBookingCancellationBinding
    /**
     * Created lazily through the injected factory, so it must not be read before the inject call
     * in onCreate has set viewModelFactory.
     */
    val viewModel: BookingCancellationViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before anything reads viewModel, because the
        // lazy delegate needs viewModelFactory.
        ParkingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBookingCancellationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupObservers()
        // A missing booking extra throws here, so the screen cannot run without a booking.
        val bookingExtra = intent.getParcelableExtra<BookingParcelable>("EXTRA_BOOKING")
            ?: throw IllegalArgumentException("No booking extra passed for BookingCancellationActivity")
        viewModel.initialize(BookingCancellationExtra(bookingExtra.toDomain()))
    }

    private fun setupViews() {
        setupToolbar(
            this,
            binding.bookingCancellationToolbar.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { finish() }
        )
        // The listener reaches the view model through this activity, so it depends on onCreate
        // having injected the factory and initialized the booking.
        binding.bookingCancellationCancelButton.setOnClickListener(
            BookingCancelClickListener(
                this
            )
        )
        // Closing only finishes this screen and sends no cancellation request.
        binding.bookingCancellationCloseButton.setOneClickListener { finish() }
    }

    private fun setupObservers() {
        // The overlay is visible exactly while loading is true.
        viewModel.loading.observe(this) { isLoading ->
            binding.bookingCancellationOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // Either text may be null when the booking lacks the matching instruction or price.
        viewModel.uiModel.observe(this) { uiModel ->
            binding.bookingCancellationPolicyText.text = uiModel.cancellation
            binding.bookingCancellationRefundText.text = uiModel.refundPrice
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                // Success, raised only after the request succeeds, hands on to the success screen
                // and closes the cancellation flow below it.
                BookingCancellationEvent.Success -> {
                    startActivity(Intent(this, BookingCancellationSuccessActivity::class.java))
                    finishAffinity()
                }
                BookingCancellationEvent.Close -> finish()
                // The screen stays open so the cancellation can be retried
                is BookingCancellationEvent.ShowError -> AlertDialog.Builder(this)
                    .setMessage(getErrorMessage(this, event.error, false))
                    .setPositiveButton(R.string.general_dialog_button_ok, null).show()
            }
        }
    }
}
