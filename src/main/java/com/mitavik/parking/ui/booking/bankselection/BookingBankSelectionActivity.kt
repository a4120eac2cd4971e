/*
 * Shows the banks available for a booking and returns a payment URL result when a StartPayment
 * event arrives. onCreate injects dependencies, inflates the layout and attaches observers to the
 * view model's uiModel and events. It then reads the banks and the booking from the intent and
 * hands them to the view model. The view model turns the banks into row models. handleUiModel adds
 * one row view per bank, and handleEvent finishes the screen, setting a URL result on
 * StartPayment. Back presses go through the events stream instead of finishing directly.
 */
package com.mitavik.parking.ui.booking.bankselection

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.parking.bankselectioncallbacks.BankSelectionObserver
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityBookingBankSelectionBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.BankParcelable
import com.mitavik.parking.ui.model.booking.bankselection.BankSelectionUiModel
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import javax.inject.Inject

class BookingBankSelectionActivity : BaseActivity() {
    companion object {
        private const val defaultCode = 0
    }
    internal val viewModel: BookingBankSelectionViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityBookingBankSelectionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel delegate is
        // first read by the observe calls below.
        ParkingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityBookingBankSelectionBinding.inflate(layoutInflater).apply { setContentView(root) }
        setupToolbar(this, binding.bookingBankSelectionToolbar.toolbar, mode = ToolbarButtonMode.BACK) {
            onBackPressed()
        }

        viewModel.uiModel.observe(this, BankSelectionObserver(this, 0))

        viewModel.events.observe(this, BankSelectionObserver(this, 1))

        // A null intent or a missing extra throws, so the screen cannot open without banks; each
        // parcelable is converted to a domain Bank.
        val banks = intent?.getParcelableArrayListExtra<BankParcelable>("booking_bank_selection_banks")?.map {
            it.toBank()
        } ?: throw IllegalArgumentException("No value passed for banks in BookingBankSelectionActivity")

        // The booking is required too; without it the activity crashes in onCreate before the view
        // model gets any extras.
        val booking = intent?.getParcelableExtra<BookingParcelable>("booking_bank_selection_booking")?.toDomain()
            ?: throw IllegalArgumentException("No value passed for booking in BookingBankSelectionActivity")

        // This runs after the observers are attached, so the uiModel published synchronously by
        // setExtras reaches the row observer once the activity is started.
        viewModel.setExtras(BankSelectionExtras(
            booking = booking,
            banks = banks
        ))
    }


    /**
     * Appends one BookingBankView per bank to the container; children already in the container are
     * not removed first.
     */
    private fun handleUiModel(uiModel: BankSelectionUiModel) {
        with(binding){
            uiModel.banks.forEach { item ->
                BookingBankView(this@BookingBankSelectionActivity).apply {
                    // Inside apply, binding resolves to the row view's own binding, not the
                    // activity's layout binding.
                    binding.bookingBankName.text = item.name
                    // A null logo passes resource id 0, which leaves the image empty.
                    binding.bookingBankLogo.setImageResource(item.logo ?: 0)
                }.let {bankView ->
                    bookingBankSelectionContainer.addView(bankView)
                }
            }
        }
    }

    /**
     * Close finishes with no result set, so the caller sees RESULT_CANCELED; StartPayment returns
     * the URL under booking_bank_selection_url with RESULT_OK.
     */
    private fun handleEvent(event: BookingBankSelectionEvent) {
        when(event){
            is BookingBankSelectionEvent.Close -> {
                finish()
            }
            is BookingBankSelectionEvent.StartPayment -> {
                val content = Intent().apply { putExtra("booking_bank_selection_url", event.url) }
                setResult(RESULT_OK, content)
                finish()
            }

        }
    }

    /**
     * Does not call super, so back only posts Close and the screen finishes when that event is
     * handled; the toolbar back button takes this same path.
     */
    override fun onBackPressed() {
        viewModel.events.value = BookingBankSelectionEvent.Close
    }
}
