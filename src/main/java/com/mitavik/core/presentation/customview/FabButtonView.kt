/*
 * Card-shaped button with an optional icon and label, each hidden when absent. The fabText and
 * fabIcon styled attributes are read once at construction and passed through the same setters used
 * later. The corner radius comes from a dimension resource.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewFabButtonBinding
import com.mitavik.core.presentation.extensions.setVisible

class FabButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewFabButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        radius = resources.getDimension(R.dimen.corners_radius)
        // A missing fabIcon resolves to 0, which setIcon treats as no icon. The TypedArray is
        // recycled once both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.FabButtonView).apply {
            setText(getString(R.styleable.FabButtonView_fabText))
            setIcon(getResourceId(R.styleable.FabButtonView_fabIcon, 0))
            recycle()
        }
    }

    fun setIcon(iconRes: Int) {
        // Resource id 0 skips loading: the image is cleared and hidden.
        val drawable = if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else null
        binding.fabButtonImage.setImageDrawable(drawable)
        binding.fabButtonImage.isVisible = drawable != null
    }

    fun setText(text: CharSequence?) {
        binding.fabButtonText.text = text
        // Both null and "" hide the label view.
        binding.fabButtonText.setVisible(!text.isNullOrEmpty())
    }
}
