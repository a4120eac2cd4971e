/*
 * Binds each zone result to a recycled row: operator, total price, a struck-through pre-discount
 * price, a stack of selling-point lines and a quick-view map picked by airport code. List updates
 * go through ListAdapter with BookingZoneItemCallback, so only changed rows rebind. Taps on the
 * row, the more-info button and the map button are forwarded to the listener with the row's
 * current adapter position.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result.list.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.extensions.itemContext
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemBookingZoneBinding
import com.mitavik.parking.ui.model.booking.BookingZoneInfoUiModel
import com.mitavik.parking.ui.model.booking.BookingZoneInfoUspUiModel

class BookingZoneAdapter(
    private val listener: BookingZoneAdapterListener
) : ListAdapter<BookingZoneInfoUiModel, RecyclerView.ViewHolder>(BookingZoneItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBookingZoneBinding.inflate(inflater, parent, false)
        return BookingZoneHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(getItem(position)) {
        with(holder as BookingZoneHolder) {
            with(binding) {
                bookingZoneOperator.text = operator
                // Only the price marked as total is shown; if none is marked, find yields null and
                // the text is cleared.
                bookingZonePrice.text = price.prices.find { it.isTotalPrice }?.let {
                    it.formattedPrice.resolveText(holder.itemContext)
                }
                bookingZoneDiscount.setVisible(hasDiscount)
                priceBeforeDiscount?.let {
                    // The strikethrough spans the whole text, from 0 to its length.
                    bookingZoneDiscountPrice.text = SpannedString(SpannableStringBuilder(it).apply {
                        setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    })
                    bookingZoneDiscountPrice.setVisible(true)
                } ?: run {
                    bookingZoneDiscountPrice.setVisible(false)
                }
                bookingZoneUsp.apply {
                    // Holders are recycled, so old lines are removed first; otherwise selling
                    // points from earlier bindings would pile up.
                    removeAllViews()
                    addAll(usp)
                }.setVisible(usp.isNotEmpty())
                // bindingAdapterPosition is read at tap time, not at bind time, so it follows the
                // row after inserts or moves that did not rebind it.
                root.setOneClickListener { listener.onZoneClick(bindingAdapterPosition) }
                bookingZoneMoreInfo.setOneClickListener { listener.onMoreInfoClick(bindingAdapterPosition) }
                bookingZoneExpandMap.setOneClickListener { listener.onZoneMapClick(bindingAdapterPosition) }
                bookingZoneMap.setImageResource(
                    when (area) {
                        "AMS" -> R.drawable.map_quickview_ams
                        "EIN" -> R.drawable.map_quickview_ein
                        "RTM" -> R.drawable.map_quickview_rtm
                        else -> 0
                    }
                )
            }
        }
    }

    /**
     * Every line but the first gets a top margin; three selling points give margins of none,
     * normal and normal.
     */
    private fun LinearLayout.addAll(usp: List<BookingZoneInfoUspUiModel>) = usp.forEachIndexed { index, uspModel ->
        addTextView(index > 0, uspModel)
    }

    private fun LinearLayout.addTextView(hasTop: Boolean, uspModel: BookingZoneInfoUspUiModel) =
        AppCompatTextView(ContextThemeWrapper(context, R.style.Body_Regular_Primary), null, 0).apply {
            // A fresh view has no layout params yet, so the fallback MATCH_PARENT by WRAP_CONTENT
            // params carry the margin; the first line keeps null params and gets the layout's
            // defaults from addView.
            if (hasTop) (layoutParams as? LinearLayout.LayoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).let {
                it.topMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
                layoutParams = it
            }
            text = uspModel.text
        }.also {
            addView(it)
        }
}
