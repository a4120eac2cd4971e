/*
 * Shows an enter date and a leave date side by side, both in DATE_AND_TIME format, and makes the
 * date texts themselves tappable. Unlike the vertical selector it reads no XML attributes and has
 * no hint text.
 */
package com.mitavik.core.presentation.customview.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.databinding.ViewHorizontalReservationDateSelectorBinding
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

class HorizontalReservationDateSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHorizontalReservationDateSelectorBinding =
        ViewHorizontalReservationDateSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null date leaves that slot's current text unchanged instead of clearing it, so passing
     * null cannot blank a date that was already set.
     */
    fun setDates(enterDate: Date?, exitDate: Date?) {
        enterDate?.let {
            val formattedTime = formatDateByType(DateFormatType.DATE_AND_TIME, it, null, context)
            binding.reservationDateSelectorEnterDate.text = formattedTime
        }

        exitDate?.let {
            val formattedTime = formatDateByType(DateFormatType.DATE_AND_TIME, it, null, context)
            binding.reservationDateSelectorLeaveDate.text = formattedTime
        }
    }

    /**
     * The listeners are set on the same text views that setDates fills, so each displayed date
     * also serves as its own edit button.
     */
    fun setEditClickListeners(onEnterDateClicked: () -> Unit, onLeaveDateClicked: () -> Unit) {
        binding.reservationDateSelectorEnterDate.setOneClickListener {
            onEnterDateClicked()
        }
        binding.reservationDateSelectorLeaveDate.setOneClickListener {
            onLeaveDateClicked()
        }
    }
}
