/*
 * Inflates a layout holding a switch into this LinearLayout and exposes its view binding so
 * callers can reach the child views; setActive sets the switch's checked state.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ReminderSwitchViewBinding

class ReminderSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ReminderSwitchViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated unattached and then added, so the binding is bound to the returned layout root
        // itself.
        val rootLayout = inflater.inflate(R.layout.reminder_switch_view, this, false)
        addView(rootLayout)

        binding = ReminderSwitchViewBinding.bind(rootLayout)
    }

    fun setActive(isSelected: Boolean) {
        binding.reminderSwitch.isChecked = isSelected
    }
}
