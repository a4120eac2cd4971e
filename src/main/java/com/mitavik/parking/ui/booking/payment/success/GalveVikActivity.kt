package com.mitavik.parking.ui.booking.payment.success

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.ActivityGalveVikBinding
import com.mitavik.parking.di.ParkingApplication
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
        viewModel.uiModel.observe(this) { }
        viewModel.events.observe(this) {
            // Any event closes the screen; the booking it carries is not read here.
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
