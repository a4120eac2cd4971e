/*
 * Shows a list of country configurations as rows, each with that country's flag and label, and
 * passes the tapped row's configuration to the click listener. onCreateViewHolder makes a
 * CountryHolder and onBindViewHolder fills it by position from the same list, so both rely on the
 * list not changing between calls. Every row but the last shows a divider.
 */
package com.mitavik.onboarding.ui.widget.countryselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.utils.getCountryLabelResource
import com.mitavik.core.utils.getFlagResource
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemCountrySelectionBinding

class CountrySelectionAdapter(
    private val clickListener: (CountryConfiguration) -> Unit,
    internal val countryConfigurations: List<CountryConfiguration>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        CountryHolder(ItemCountrySelectionBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * Equals the list size; an empty list gives 0.
     */
    override fun getItemCount(): Int = countryConfigurations.takeIf { it.isNotEmpty() }?.size ?: 0

    var selectedPosition: Int = 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Throws ClassCastException for any other holder type, but onCreateViewHolder only creates
        // CountryHolder.
        holder as CountryHolder
        val countryConfiguration = countryConfigurations[position]
        holder.flagSelector.setImageResource(countryConfiguration.getFlagResource())
        holder.label.setText(countryConfiguration.getCountryLabelResource())
        // The lambda captures this position's configuration, so rebinding a recycled holder
        // replaces the listener with one for its new item.
        holder.container.setOnClickListener { clickListener(countryConfiguration) }
        val lastIndex = countryConfigurations.size - 1
        // The last item has no divider below it
        holder.divider.apply {
            // With 3 items lastIndex is 2, so positions 0 and 1 show the divider and position 2
            // hides it.
            if (position != lastIndex) {
                setVisible(true)
                setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.systemDivider))
            } else {
                // Hiding is needed here because a recycled holder may still show a divider from an
                // earlier, non-last position.
                setVisible(false)
            }
        }
    }

    inner class CountryHolder(binding: ItemCountrySelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: CountrySelectionAdapter get() = this@CountrySelectionAdapter
        val container: ConstraintLayout = binding.itemCountryContainer
        val flagSelector: ImageView = binding.itemCountryFlagSelector
        val label: TextView = binding.itemCountryLabel
        val divider: View = binding.divider
    }
}
