/*
 * Inflates a location row into this ConstraintLayout and shows a section title read once from the
 * locationViewTitle XML attribute. Callers can later set a name and an optional drawable.
 */
package com.mitavik.core.presentation.customview.location

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewLocationBinding
import com.mitavik.core.presentation.extensions.setStartDrawable

class LocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewLocationBinding

    init {
        inflate(context, R.layout.view_location, this)
        binding = ViewLocationBinding.bind(this)

        val typed = context.obtainStyledAttributes(attrs, R.styleable.LocationView)

        // A missing attribute yields null, which leaves the title empty. The TypedArray is
        // recycled right after this single read.
        binding.locationSectionTitle.text = typed.getString(R.styleable.LocationView_locationViewTitle)
        typed.recycle()
    }

    fun setNameAndIcon(name: String?, @DrawableRes endIcon: Int?) {
        binding.locationName.text = name
        // A null icon leaves whatever drawable the name already had. A resource id is loaded and
        // passed to setStartDrawable.
        endIcon?.let { drawableRes ->
            binding.locationName.setStartDrawable(ContextCompat.getDrawable(context, drawableRes))
        }
    }
}
