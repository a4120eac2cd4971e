/*
 * A padded ConstraintLayout row for one bank that exposes its binding, so the caller fills in the
 * name and logo.
 */
package com.mitavik.parking.ui.booking.bankselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R as CoreR
import com.mitavik.parking.databinding.ViewBookingBankBinding

class BookingBankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewBookingBankBinding

    init {
        // The two-argument inflate places the layout's views directly inside this
        // ConstraintLayout.
        binding = ViewBookingBankBinding.inflate(LayoutInflater.from(context), this)

        // Equal padding on all four sides, taken from the shared core dimension.
        val padding = resources.getDimensionPixelSize(CoreR.dimen.padding_normal)
        setPadding(padding, padding, padding, padding)
    }
}
