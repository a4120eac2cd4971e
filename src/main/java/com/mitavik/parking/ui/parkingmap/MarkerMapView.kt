package com.mitavik.parking.ui.parkingmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * A map marker drawn as a view, the icon above the name, in the parent's context; [toBitmap]
 * renders it for a marker icon.
 */
class MarkerMapView(
    parent: ViewGroup,
    name: String,
    @DrawableRes iconRes: Int,
    isSelected: Boolean = false
) {
    private val view = TextView(parent.context).apply {
        text = name
        gravity = Gravity.CENTER
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
        this.isSelected = isSelected
    }

    fun toBitmap(): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
