/*
 * Builds one legend cell for a tariff area from code. setCellInfo writes the area's name into the
 * label and tints the cell background drawable with the area's color string.
 */
package com.mitavik.core.presentation.customview.mapoverlaylegends

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemTariffinfoOverlayLegendBinding
import com.mitavik.core.domain.models.mapoverlays.kmls.KmlMapTariffArea

@SuppressLint("ViewConstructor")
internal class TariffInfoCellLabelView(context: Context) : FrameLayout(context) {

    val binding: ItemTariffinfoOverlayLegendBinding

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_tariffinfo_overlay_legend, this, false)
        addView(rootView)
        binding = ItemTariffinfoOverlayLegendBinding.bind(rootView)
    }

    fun setCellInfo(tariffInfo: KmlMapTariffArea) {
        binding.tariffInfoLabel.text = tariffInfo.getName()
        // If this drawable can't be loaded, the label text is still set but the background stays
        // as it was.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.background_tariff_info_cell)
        drawable?.let {
            val wrapped = DrawableCompat.wrap(it)
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it can't parse.
            val color = Color.parseColor(tariffInfo.getColor())
            // SRC_ATOP paints the color only over the drawable's existing pixels, so the cell
            // keeps its shape and transparent areas.
            wrapped.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            binding.root.background = wrapped
        }
    }
}
