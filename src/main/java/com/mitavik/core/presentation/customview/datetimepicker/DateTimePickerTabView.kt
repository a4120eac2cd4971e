/*
 * A tab item view whose label and icon text are set and read as plain strings through its inflated
 * binding.
 */
package com.mitavik.core.presentation.customview.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.databinding.DateTimePickerTabItemViewBinding

class DateTimePickerTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DateTimePickerTabItemViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns whatever the label currently shows, either from setTabText or from the layout's own
     * text.
     */
    fun getTabText(): String {
        return binding.tabText.text.toString()
    }

    fun setTabText(tabText: String) {
        binding.tabText.text = tabText
    }

    fun setIconText(iconText: String) {
        binding.tabIconText.text = iconText
    }
}
