/*
 * Defines one selectable row of an area picker. Init inflates the row's layout straight into this
 * ConstraintLayout, gathers its four child views into a binding, and gives the row equal padding
 * on every side. Callers fill the row through bind, which sets the icon, the code text and the
 * name text, then switches the trailing check image between a checked and an unchecked drawable.
 * The binding is built once and never replaced, so bind can be called again and again to reuse the
 * row for other data.
 */
package com.mitavik.parking.ui.booking.view.areaselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ViewMultipleAreaSelectorItemBinding

class MultipleAreaSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned exactly once in init; every later method reads its views through it, so init must
     * finish before bind is called.
     */
    private val binding: ViewMultipleAreaSelectorItemBinding

    init {
        // Passing this as the root attaches the layout's children directly to this view, which is
        // why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.view_multiple_area_selector_item, this)
        // Look up the child views, failing like generated view binding when one is missing
        binding = run {
            // viewId is updated before each lookup, so after a failed lookup it still holds the
            // first missing ID; for example, a missing name view leaves it at area_selector_name,
            // and the exception names that resource.
            var viewId = R.id.area_selector_code
            val areaSelectorCode = ViewBindings.findChildViewById<AppCompatTextView>(this, viewId)
            if (areaSelectorCode != null) {
                viewId = R.id.area_selector_icon
                val areaSelectorIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, viewId)
                if (areaSelectorIcon != null) {
                    viewId = R.id.area_selector_name
                    val areaSelectorName = ViewBindings.findChildViewById<AppCompatTextView>(this, viewId)
                    if (areaSelectorName != null) {
                        viewId = R.id.area_selector_selected
                        val areaSelectorSelected = ViewBindings.findChildViewById<AppCompatImageView>(this, viewId)
                        if (areaSelectorSelected != null) {
                            return@run ViewMultipleAreaSelectorItemBinding(
                                areaSelectorCode,
                                areaSelectorIcon,
                                areaSelectorName,
                                areaSelectorSelected
                            )
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // The same pixel value goes on all four sides; because it is set in code after inflation,
        // it replaces any padding given in XML.
        val paddingPx = resources.getDimensionPixelSize(R.dimen.padding_extra_big)
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    /**
     * Only bind calls this, so the check image always reflects the last isSelected that was
     * passed.
     */
    private fun setChecked(checked: Boolean) {
        val resId = if (checked) {
            R.drawable.ic_check_circle
        } else {
            R.drawable.ic_check_circle_not_selected
        }
        val drawable = ContextCompat.getDrawable(context, resId)
        binding.areaSelectorSelected.setImageDrawable(drawable)
    }

    fun bind(isSelected: Boolean, code: String?, drawableRes: Int?, text: String?) {
        binding.areaSelectorIcon.apply {
            // drawableRes must not be null; a null throws NullPointerException before the texts or
            // the check state change. The icon is made visible on every bind.
            setImageResource(drawableRes!!)
            setVisible(true)
        }
        // A null code or text leaves the text view empty.
        binding.areaSelectorCode.text = code
        binding.areaSelectorName.text = text
        setChecked(isSelected)
    }
}
