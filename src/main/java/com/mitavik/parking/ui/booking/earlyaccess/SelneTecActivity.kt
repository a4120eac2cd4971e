package com.mitavik.parking.ui.booking.earlyaccess

import android.os.Bundle
import android.text.format.DateFormat
import androidx.activity.viewModels
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivitySelneTecBinding
import com.mitavik.parking.di.ParkingApplication
import java.util.Date
import javax.inject.Inject

class SelneTecActivity : BaseActivity() {

    lateinit var binding: ActivitySelneTecBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: SelneTecViewModel by viewModels { viewModelFactory }

    /**
     * Back is routed through the Decline event so the caller always gets RESULT_CANCELED instead
     * of a plain finish.
     */
    override fun onBackPressed() {
        viewModel.events.value = SelneTecEvent.Decline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the view model
        // can be requested.
        ParkingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySelneTecBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(
            toolbar = binding.earlyAccessToolbar.toolbar,
            clickHandler = { viewModel.events.value = SelneTecEvent.Decline },
            buttonMode = ToolbarButtonMode.CLOSE
        )
        binding.earlyAccessCancelButton.setOneClickListener {
            viewModel.events.value = SelneTecEvent.Decline
        }
        binding.earlyAccessAcceptButton.setOneClickListener {
            viewModel.events.value = SelneTecEvent.Accept
        }
        // Both events end the screen, so each choice finishes it once the result is set.
        viewModel.events.observe(this) { event ->
            // Close the screen and report the user's choice to the caller
            when (event) {
                SelneTecEvent.Accept -> setResult(RESULT_OK)
                SelneTecEvent.Decline -> setResult(RESULT_CANCELED)
            }
            finish()
        }
        viewModel.uiModel.observe(this) { uiModel ->
            val timeFormat = DateFormat.getTimeFormat(this)
            binding.earlyAccessDurationArrivalTime.text = timeFormat.format(uiModel.arrivalTime)
            binding.earlyAccessDurationReservationTime.text = timeFormat.format(uiModel.reservationTime)
        }

        // Both times are required and a missing one crashes the screen. The price may be absent
        // and is passed on as null.
        val arrivalTime = intent.getSerializableExtra("bookingEarlyArrivalTime") as? Date
            ?: throw IllegalArgumentException("No arrival time provided")
        val reservationTime = intent.getSerializableExtra("bookingEarlyReservationTime") as? Date
            ?: throw IllegalArgumentException("No reservation time provided")
        val price = intent.getStringExtra("bookingEarlyPrice")
        viewModel.loadExtras(SelneTecExtras(price, arrivalTime, reservationTime))
    }

    companion object {
        const val requestCode = 0
    }
}
