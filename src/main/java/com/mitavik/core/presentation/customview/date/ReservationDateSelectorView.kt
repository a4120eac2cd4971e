/*
 * A card view that shows an enter and a leave date-time, each either as formatted text or as a
 * placeholder hint taken from XML attributes. Construction inflates the layout into this view,
 * sets the rounded card background and copies the hintEnter and hintLeave attributes into the
 * placeholders. Callers then pass dates through setDates (setDate and bindDates just forward to
 * it) and attach tap callbacks through setButtonListeners (setListeners and addListener wrap it).
 * The two halves switch on their own, so one side can show a date while the other still shows its
 * hint.
 */
package com.mitavik.core.presentation.customview.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewReservationDateSelectorBinding
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

/**
 * A reusable composite view for selecting a date/time range (Enter and Leave).
 */
class ReservationDateSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this ConstraintLayout
     * instead of returning a detached tree.
     */
    private val binding = ViewReservationDateSelectorBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.background_card_item_rounded_all)

        // getString yields null when the attribute is not set in XML, which leaves that
        // placeholder without text.
        context.obtainStyledAttributes(attrs, R.styleable.ReservationDateSelectorView).apply {
            binding.reservationDateSelectorEnterPlaceholder.text = getString(R.styleable.ReservationDateSelectorView_hintEnter)
            binding.reservationDateSelectorLeavePlaceholder.text = getString(R.styleable.ReservationDateSelectorView_hintLeave)
            // The TypedArray must be recycled once every value has been read; reading from it
            // after this call is not allowed.
            recycle()
        }
    }

    /**
     * Sets the date range using Date objects.
     */
    fun setDates(enterDate: Date?, leaveDate: Date?) {
        // A non-null date hides the hint and shows the DATE_AND_TIME text, and null does the
        // reverse; on null the old formatted text stays in the now hidden view.
        if (enterDate != null) {
            binding.reservationDateSelectorEnterPlaceholder.setVisible(false)
            binding.reservationDateSelectorEnterDate.text =
                formatDateByType(DateFormatType.DATE_AND_TIME, enterDate, null, context)
            binding.reservationDateSelectorEnterDate.setVisible(true)
        } else {
            binding.reservationDateSelectorEnterPlaceholder.setVisible(true)
            binding.reservationDateSelectorEnterDate.setVisible(false)
        }

        if (leaveDate != null) {
            binding.reservationDateSelectorLeavePlaceholder.setVisible(false)
            binding.reservationDateSelectorLeaveDate.text =
                formatDateByType(DateFormatType.DATE_AND_TIME, leaveDate, null, context)
            binding.reservationDateSelectorLeaveDate.setVisible(true)
        } else {
            binding.reservationDateSelectorLeavePlaceholder.setVisible(true)
            binding.reservationDateSelectorLeaveDate.setVisible(false)
        }
    }

    /**
     * Alias for setDates with identical behaviour.
     */
    fun setDate(enterDate: Date?, leaveDate: Date?) = setDates(enterDate, leaveDate)

    fun bindDates(enterDate: Date?, leaveDate: Date?) = setDates(enterDate, leaveDate)

    fun setListeners(onEnterClicked: () -> Unit, onLeaveClicked: () -> Unit) =
        setButtonListeners(onEnterClicked, onLeaveClicked)

    /**
     * As setButtonListeners, for callbacks whose results are ignored.
     */
    fun addListener(onEnterClick: () -> Any?, onLeaveClick: () -> Any?) =
        setButtonListeners({ onEnterClick() }, { onLeaveClick() })

    /**
     * Sets click listeners for selection buttons.
     */
    fun setButtonListeners(onEnterClick: (() -> Unit)?, onLeaveClick: (() -> Unit)?) {
        // A null callback still leaves a listener on the button, but a tap then does nothing; each
        // call replaces the listeners set before.
        binding.reservationDateEnterButton.setOneClickListener { onEnterClick?.invoke() }
        binding.reservationDateLeaveButton.setOneClickListener { onLeaveClick?.invoke() }
    }
}
