/*
 * Shows an optional title above numbered step lines. The title setter fills and shows the label,
 * and setSteps rebuilds the step lines from the list each time it is called.
 */
package com.mitavik.core.presentation.customview.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.mitavik.core.databinding.ViewStepGroupBinding
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText

/**
 * A titled list of numbered steps; the title is hidden while there is none.
 */
class StepGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view, so its label and container are children of
     * this LinearLayout.
     */
    private val binding = ViewStepGroupBinding.inflate(LayoutInflater.from(context), this, true)

    var title: LabelText? = null
        set(value) {
            field = value
            // The text is resolved against the context once, when it is assigned; it is not
            // resolved again later.
            binding.stepLabel.text = value?.resolveText(context)
            binding.stepLabel.isVisible = value != null
        }

    init {
        orientation = VERTICAL
        // The initializer of title does not run its setter, so the label has to be hidden here to
        // match the null title.
        binding.stepLabel.isVisible = false
    }

    /**
     * The title is set first, then the steps, so both update in one call.
     */
    fun setSteps(title: LabelText, steps: List<LabelText>) {
        this.title = title
        setSteps(steps)
    }

    /**
     * Replaces the shown steps, numbered from 1 in the given order.
     */
    fun setSteps(steps: List<LabelText>) {
        // The old lines are cleared first, so repeated calls replace them rather than add to them;
        // an empty list leaves no lines. For example, ["Park", "Pay"] gives "1. Park" and "2.
        // Pay".
        binding.container.removeAllViews()
        steps.forEachIndexed { index, step ->
            binding.container.addView(TextView(context).apply { text = "${index + 1}. ${step.resolveText(context)}" })
        }
    }
}
