/*
 * Shows a titled pair of from/to date slots, each displaying either a hint or a formatted date,
 * plus edit controls that call back to the caller. Labels, and whether the from slot appears at
 * all, come from XML attributes read once in init. setDates then switches each slot between hint
 * and value on its own, and setEditClickListeners wires the two edit controls.
 */
package com.mitavik.core.presentation.customview.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewDateSelectorBinding
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

class DateSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Initialised before the init block runs, so the attribute code there can already reach the
     * child views.
     */
    private val binding: ViewDateSelectorBinding =
        ViewDateSelectorBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.DateSelectorView)
        binding.dateSelectorTitle.text =
            a.getString(R.styleable.DateSelectorView_dateSelectorTitle)
        binding.dateSelectorFromHint.text =
            a.getString(R.styleable.DateSelectorView_dateSelectorFromHint)
        binding.dateSelectorToHint.text =
            a.getString(R.styleable.DateSelectorView_dateSelectorToHint)
        binding.dateSelectorFromContainer.visibility =
            if (a.getBoolean(R.styleable.DateSelectorView_dateSelectorFromDisplayed, true)) View.VISIBLE else View.GONE
        a.recycle()
    }

    fun setDates(fromDate: Date?, toDate: Date?) {
        (fromDate?.let {
            binding.dateSelectorFromHint.setVisible(false)
            val formattedTime = formatDateByType(DateFormatType.DATE_AND_TIME, it, null, context)
            binding.dateSelectorFromValue.apply {
                text = formattedTime
                setVisible(true)
            }
        }
            ?: run {
                // A null date brings the hint back and hides any value shown earlier, so calling
                // setDates(null, null) resets both slots.
                binding.dateSelectorFromHint.setVisible(true)
                binding.dateSelectorFromValue.setVisible(false)
            })

        toDate?.let {
            binding.dateSelectorToHint.setVisible(false)
            val formattedTime = formatDateByType(DateFormatType.DATE_AND_TIME, it, null, context)
            binding.dateSelectorToValue.apply {
                text = formattedTime
                setVisible(true)
            }
        }
            ?: run {
                binding.dateSelectorToHint.setVisible(true)
                binding.dateSelectorToValue.setVisible(false)
            }
    }

    /**
     * The callbacks receive no dates, so callers must keep track of the current values themselves.
     */
    fun setEditClickListeners(onFromEditClicked: () -> Unit, onToEditClicked: () -> Unit) {
        binding.dateSelectorFromEdit.setOneClickListener { onFromEditClicked() }
        binding.dateSelectorToEdit.setOneClickListener { onToEditClicked() }
    }
}
