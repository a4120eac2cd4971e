/*
 * Shows one instruction item as a title above a content area that can be expanded or collapsed.
 * setExpanded only changes what is shown, so the caller keeps the expanded flag and must update
 * the flag and the display together.
 */
package com.mitavik.core.presentation.customview.instruction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewInstructionItemBinding
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.extensions.setVisible

class InstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewInstructionItemBinding
    /**
     * setExpanded never writes this field, so it holds the state only as long as callers update it
     * themselves.
     */
    var expanded: Boolean = false

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_instruction_item, this)
        binding = ViewInstructionItemBinding.bind(this)

        orientation = VERTICAL
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (animate) {
            // The delayed transition fades the content's visibility change, fading in when
            // expanding and out when collapsing.
            TransitionManager.beginDelayedTransition(
                this,
                Fade(if (expanded) Fade.MODE_IN else Fade.MODE_OUT)
            )
        }
        binding.instructionContent.setVisible(expanded)
        // The chevron points up when the item is expanded and down when it is collapsed.
        binding.instructionTitle.setEndDrawable(
            ContextCompat.getDrawable(
                context,
                if (expanded) {
                    R.drawable.ic_system_chevron_up
                } else {
                    R.drawable.ic_chevron_down
                }
            )
        )
    }
}
