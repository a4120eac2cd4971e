/*
 * Inflates a layout that holds a vertical container of tariff lines, builds the binding around
 * that container, and rebuilds it with one TariffInfoLineView per string. Each call to
 * setTariffInfoLines replaces the rows shown before.
 */
package com.mitavik.parking.ui.pdp.component.eligibility.adapter.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.mitavik.parking.R
import com.mitavik.parking.databinding.LayoutEligibilityTariffSelectionDetailsBinding

@SuppressLint("ViewConstructor")
class EligibilityTariffSelectionDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val binding: LayoutEligibilityTariffSelectionDetailsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_eligibility_tariff_selection_details, this)
        val tariffInfoLines = ViewBindings.findChildViewById<LinearLayout>(this, R.id.tariff_info_lines)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tariff_info_lines)
            )
        binding = LayoutEligibilityTariffSelectionDetailsBinding(tariffInfoLines)
        orientation = VERTICAL
        // isInEditMode is true only inside layout preview tools, where three empty rows stand in
        // for real data.
        if (isInEditMode) {
            binding.rootLayout.addView(TariffInfoLineView(context))
            binding.rootLayout.addView(TariffInfoLineView(context))
            binding.rootLayout.addView(TariffInfoLineView(context))
        }
    }

    fun setTariffInfoLines(infoLines: List<String>) {
        // Clearing first makes repeated calls replace rows instead of appending them. For example,
        // calling with ["a", "b"] and then ["c"] leaves one row, and an empty list leaves the
        // container empty.
        binding.rootLayout.removeAllViews()
        infoLines.forEach {
            binding.rootLayout.addView(TariffInfoLineView(context).apply { setInfoLine(it) })
        }
    }
}
