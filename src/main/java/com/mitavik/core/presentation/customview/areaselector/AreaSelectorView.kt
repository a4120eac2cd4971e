/*
 * Compound view that inflates the area selector layout into itself, finds the icon, code and name
 * children, and wraps them in a ViewAreaSelectorBinding that callers use to fill the view.
 * Construction fails at once if any child is missing. It also sets a rounded card background and
 * equal padding on every side.
 */
package com.mitavik.core.presentation.customview.areaselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewAreaSelectorBinding

class AreaSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewAreaSelectorBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the layout's views directly under this
        // ConstraintLayout, so the lookups below search its own children.
        inflater.inflate(R.layout.view_area_selector, this)

        // Each lookup throws with the resource name when the layout lacks that ID, so a broken
        // layout fails here and not on later use.
        val areaSelectorCode = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.area_selector_code)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.area_selector_code))
        val areaSelectorIcon =
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.area_selector_icon)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.area_selector_icon))
        val areaSelectorName =
            ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.area_selector_name)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.area_selector_name))
        // Arguments follow the binding constructor's order: icon, code, name.
        binding = ViewAreaSelectorBinding(areaSelectorIcon, areaSelectorCode, areaSelectorName)

        setBackgroundResource(R.drawable.background_card_item_rounded_all)

        // The padding_big value is used as inner padding on all four sides, not as a margin.
        val margin = resources.getDimensionPixelSize(R.dimen.padding_big)
        setPadding(margin, margin, margin, margin)
    }
}
