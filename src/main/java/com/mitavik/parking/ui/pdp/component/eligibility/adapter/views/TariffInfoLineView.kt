/*
 * A single tariff row: a FrameLayout that inflates its item layout into itself and shows one
 * string in its value text.
 */
package com.mitavik.parking.ui.pdp.component.eligibility.adapter.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitavik.parking.databinding.ItemTariffInfoLineBinding

@SuppressLint("ViewConstructor")
class TariffInfoLineView(context: Context) : FrameLayout(context) {

    /**
     * With attachToRoot set to true, the item becomes this view's child during construction, so
     * setInfoLine works right away.
     */
    val binding:ItemTariffInfoLineBinding = ItemTariffInfoLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfoLine(infoLine: String) {
        binding.valueText.text = infoLine
    }
}
