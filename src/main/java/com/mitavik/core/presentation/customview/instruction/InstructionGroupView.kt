/*
 * Builds a vertical group of collapsible instruction items, with its title read from an XML
 * attribute. Each setInstructions call replaces the children with one InstructionView per model.
 * Each new item starts collapsed, and tapping its title flips its expanded flag and animates the
 * change. The listener, the item's list index and its model go both to the toggle callback and to
 * the link handler built for the item's content text.
 */
package com.mitavik.core.presentation.customview.instruction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import androidx.core.content.ContextCompat
import app.instruction.InstructionLinkClickHandler
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewInstructionGroupBinding
import com.mitavik.core.presentation.extensions.setStartDrawable
import com.mitavik.core.presentation.extensions.setTextWithLinks
import com.mitavik.core.presentation.utils.resolveText

class InstructionGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewInstructionGroupBinding
    var listener: InstructionViewListener? = null

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_instruction_group, this)
        binding = ViewInstructionGroupBinding.bind(this)

        orientation = VERTICAL

        val content = binding.instructionGroupContent
        val title = binding.instructionGroupTitle

        // The styled attributes must be recycled once read; a missing title attribute gives null,
        // which leaves the title empty.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.InstructionGroupView)
        title.text = attributes.getString(R.styleable.InstructionGroupView_instructionTitle)
        attributes.recycle()

        // Placeholder items are shown only in the layout editor's preview.
        if (isInEditMode) {
            content.addView(InstructionView(context))
            content.addView(InstructionView(context))
            content.addView(InstructionView(context))
        }
    }

    fun setInstructions(instructions: List<InstructionUiModel>) {
        // Clearing first makes each call replace the items rather than add to them; an empty list
        // leaves the group empty.
        binding.instructionGroupContent.removeAllViews()
        instructions.forEachIndexed { index, instruction ->
            val view = InstructionView(context)
            // The listener is captured at this point, so one assigned after this call is not seen
            // by these items.
            val listener = listener
            val title = view.binding.instructionTitle
            title.setStartDrawable(ContextCompat.getDrawable(view.context, instruction.icon))
            title.text = instruction.title.resolveText(view.context)
            view.binding.instructionContent.setTextWithLinks(
                instruction.content.resolveText(view.context),
                InstructionLinkClickHandler(listener, index, instruction)
            )
            // A new view has expanded false, so this shows it collapsed with a down chevron and
            // without animation.
            view.setExpanded(view.expanded, false)
            // Tapping the title toggles the item and reports the new state
            title.setOnClickListener {
                // The flag is flipped before setExpanded because setExpanded does not store it;
                // the listener then gets the new state, for example true on the first tap.
                view.expanded = !view.expanded
                view.setExpanded(view.expanded, true)
                listener?.onItemToggled(index, view.expanded, instruction)
            }
            binding.instructionGroupContent.addView(view)
        }
    }
}
