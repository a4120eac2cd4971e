/*
 * Hosts the reservation onboarding screen. It injects its factory, inflates the layout, feeds the
 * view model's item list into a RecyclerView adapter and finishes the screen in response to
 * events. Every dismissal, from the toolbar close or from system back, goes through the view
 * model's close(), which tracks analytics before it emits Close.
 */
package com.mitavik.parking.ui.booking.searchreservation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.listeners2.ViewClickListener
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivitySearchReservationOnboardingBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject

class SearchReservationOnBoardingActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: SearchReservationOnBoardingViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivitySearchReservationOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything reads viewModel, because the lazy viewModels delegate
        // reads viewModelFactory, and an unset lateinit field would throw.
        ParkingApplication.Companion.parkingInjector(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivitySearchReservationOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )

        // Got it hands on to the date pickers: ShowDatePickers finishes with RESULT_OK.
        binding.gotItButton.setOnClickListener(ViewClickListener(this, 9))

        // Each emitted list replaces the whole adapter instead of updating the existing one.
        viewModel.onBoardingItems.observe(this) {
            binding.searchReservationOnBoardingInfoList.apply {
                adapter = SearchReservationOnBoardingAdapter(it)
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is SearchReservationOnBoardingEvent.Close -> {
                    finish()
                }
                is SearchReservationOnBoardingEvent.ShowDatePickers -> {
                    // The empty Intent carries no extras, so callers learn only RESULT_OK. Close
                    // finishes without setResult and so returns the default RESULT_CANCELED.
                    Intent().run {
                        setResult(RESULT_OK, this)
                        finish()
                    }
                }
            }
        }

        viewModel.loadOnBoardingInfo(extras = null)
    }

    /**
     * super is not called, so back never finishes the activity directly and it waits for the Close
     * event.
     */
    override fun onBackPressed() {
        viewModel.close()
    }
}
