package com.mitavik.core.presentation.customview.steps

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.resolveText

/**
 * A titled, numbered list of steps.
 */
class StepGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the shown steps; each one is numbered from 1 in the given order.
     */
    fun setSteps(title: LabelText, steps: List<LabelText>) {
        removeAllViews()
        addView(TextView(context).apply { text = title.resolveText(context) })
        steps.forEachIndexed { index, step ->
            addView(TextView(context).apply { text = "${index + 1}. ${step.resolveText(context)}" })
        }
    }
}
