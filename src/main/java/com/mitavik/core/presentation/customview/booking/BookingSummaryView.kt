/*
 * Shows a booking's address, its date range, a license plate and a price breakdown, all filled at
 * once by setSummary. The address view also takes a click listener.
 */
package com.mitavik.core.presentation.customview.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mitavik.core.databinding.ViewBookingSummaryBinding
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownItemUIModel
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

/**
 * Summary of a booking: where, when, which vehicle and what it costs. The address can be tapped.
 */
class BookingSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly to this LinearLayout, so no extra
     * wrapper view sits between them.
     */
    private val binding = ViewBookingSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The views of the summary are stacked top to bottom.
        orientation = VERTICAL
    }

    fun setSummary(
        address: String,
        startDate: Date,
        endDate: Date,
        licensePlate: String,
        prices: List<PriceBreakdownItemUIModel>
    ) {
        binding.bookingSummaryAddress.text = address
        // The start and end dates become one reservation-duration text, formatted with this view's
        // context.
        binding.bookingSummaryDates.text =
            formatDateByType(DateFormatType.RESERVATION_DURATION, startDate, endDate, context)
        binding.bookingSummaryLicensePlate.text = licensePlate
        // The price rows are handed to the breakdown view as given, in the same order.
        binding.bookingSummaryPrices.setItems(prices)
    }

    fun setOnAddressClickListener(listener: (View) -> Unit) {
        // The listener is attached to the address view only; taps on the rest of the summary are
        // not reported.
        binding.bookingSummaryAddress.setOneClickListener(listener)
    }
}
