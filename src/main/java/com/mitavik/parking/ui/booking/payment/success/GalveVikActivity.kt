package com.mitavik.parking.ui.booking.payment.success

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.ActivityGalveVikBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import javax.inject.Inject

class GalveVikActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: ActivityGalveVikBinding

    // Cancelled and cleared when the screen is destroyed
    internal var cdt: CountDownTimer? = null
    internal val viewModel: GalveVikViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: the viewModels factory producer reads the lateinit
        // viewModelFactory and would throw if it were still unset.
        ParkingApplication.Companion.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGalveVikBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // Add click listeners
            galveVikCloseButton.setOneClickListener {
                finish()
            }
        }

        // Set observers
        viewModel.uiModel.observe(this) { model ->
            // The running countdown is cancelled before it is replaced, so an old one can't open
            // the confirmation again. When it ends, the booking event follows.
            cdt?.cancel()
            cdt = object : CountDownTimer(model.dismissTime, model.dismissTime) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    cdt = null
                    viewModel.events.value = GalveVikEvent(viewModel.booking)
                }
            }.start()
        }
        viewModel.events.observe(this) { event ->
            // Finishing keeps this screen out of the back stack behind the confirmation.
            startActivity(
                Intent(this, BookingConfirmationActivity::class.java)
                    .putExtra("booking_confirmation_model", BookingParcelable.fromDomain(event.booking))
            )
            finish()
        }

        // Initiate the view model
        val booking = intent.getParcelableExtra<BookingParcelable>("booking_payment_success_booking")?.toDomain()
            ?: throw IllegalArgumentException("No booking passed to GalveVikActivity")
        // A missing booking extra throws on the line above, so initialize is never reached without
        // a booking.
        viewModel.initialize(GalveVikExtras(booking))
    }

    override fun onDestroy() {
        cdt?.cancel()
        cdt = null
        super.onDestroy()
    }
}
