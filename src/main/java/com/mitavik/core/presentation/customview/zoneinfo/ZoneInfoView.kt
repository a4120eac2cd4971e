/*
 * Displays a location row with an icon, a name, a distance and an optional address. The
 * constructor inflates and binds the layout once, and setLocationInfo fills all the bound views in
 * a single call.
 */
package com.mitavik.core.presentation.customview.zoneinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewLocationInfoBinding
import com.mitavik.core.presentation.extensions.setVisible

class ZoneInfoView : ConstraintLayout {

    private lateinit var binding: ViewLocationInfoBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_location_info, this, true)
        // bind(this) reads the children that the preceding inflate attached to this view, so the
        // inflate has to run first.
        binding = ViewLocationInfoBinding.bind(this)
    }

    fun setLocationInfo(
        @DrawableRes iconRes: Int?,
        name: String?,
        distance: String?,
        address: String?
    ) {
        binding.locationInfoIcon.setImageResource(iconRes!!)
        binding.locationInfoIcon.setVisible(true)

        binding.locationInfoHeader.text = name
        binding.locationInfoTitle.text = distance

        // A null address hides the subtitle and leaves its previous text in place. Any non-null
        // address, even an empty one, is shown.
        address?.let {
            binding.locationInfoSubtitle.text = it
            binding.locationInfoSubtitle.setVisible(true)
        } ?: binding.locationInfoSubtitle.setVisible(false)
    }
}
