/*
 * Wraps the tariff-info legend layout in a FrameLayout built only from code and exposes its
 * binding, so callers fill the views directly.
 */
package com.mitavik.core.presentation.customview.mapoverlaylegends

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.LayoutOverlayTariffinfoLegendBinding

@SuppressLint("ViewConstructor")
internal class OverlayTariffInfoLegendView(context: Context) : FrameLayout(context) {

    val binding: LayoutOverlayTariffinfoLegendBinding

    init {
        // The layout is inflated detached and then added, so its root becomes the single child and
        // the binding targets that root.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_overlay_tariffinfo_legend, this, false)
        addView(rootView)
        binding = LayoutOverlayTariffinfoLegendBinding.bind(rootView)
    }
}
