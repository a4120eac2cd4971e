/*
 * Renders country models as rows with a check icon, flag and label. A row tap resolves the
 * holder's current position, and onItemClicked turns it into that model's code for the listener.
 * Submitted lists are diffed through the nested callback. Background and divider depend on the
 * row's place in the list, so every bind recomputes them.
 */
package com.mitavik.onboarding.ui.registration.countryselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ItemCountrySelectionBinding
import com.mitavik.onboarding.ui.registration.countryselection.model.CountrySelectionUiModel

/**
 * Shows the selectable countries; a row tap reports that country's code to clickListener.
 */
class CountryConfigurationSelectionAdapter(
    clickListener: (String) -> Unit
) : ListAdapter<CountrySelectionUiModel, RecyclerView.ViewHolder>(CountryConfigurationSelectionCallback()) {

    internal val onCountrySelected: (String) -> Unit = clickListener

    init {
        // With stable ids, RecyclerView matches holders across updates by getItemId, which here is
        // the row index.
        setHasStableIds(true)
    }

    public override fun getItem(position: Int): CountrySelectionUiModel = super.getItem(position)

    override fun getItemId(position: Int): Long {
        // An item's id is its index, so after a reorder the id at index 2 belongs to whichever
        // model now sits there.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cellHolder: CountryConfigurationHolder = holder as CountryConfigurationHolder
        val item = getItem(position)
        val selected: Boolean = item.isSelected
        val view = cellHolder.itemView
        // Picks the rounded shape by place: with 3 rows, row 0 gets top, row 2 bottom and row 1
        // middle; with a single row, 0 matches the first branch, so it gets the top shape.
        val backgroundResId: Int = when (cellHolder.position) {
            0 -> R.drawable.background_list_item_rounded_top
            itemCount - 1 -> R.drawable.background_list_item_rounded_bottom
            else -> R.drawable.background_list_item_rounded_middle
        }
        view.background = ContextCompat.getDrawable(view.context, backgroundResId)
        // The last row shows no divider; with one row, 0 equals itemCount - 1, so that row's
        // divider is gone.
        val dividerVisibility: Int = if (cellHolder.absoluteAdapterPosition == itemCount - 1)
            View.GONE
        else
            View.VISIBLE
        cellHolder.divider.visibility = dividerVisibility
        val drawableId: Int = if (selected)
            R.drawable.ic_check_circle
        else
            R.drawable.ic_check_circle_not_selected
        cellHolder.radioButton.setImageResource(drawableId)
        val iconResId: Int = item.iconResId
        val flagSelector: ImageView = cellHolder.flagSelector
        flagSelector.setImageResource(iconResId)
        // Mirrors the model's selection into the flag view's selected state, alongside the check
        // icon swap.
        flagSelector.isSelected = selected
        val label = cellHolder.itemView.context.getString(item.nameStringResId)
        cellHolder.label.text = label
        cellHolder.container.setOnClickListener {
            // The position is read at click time, not captured at bind, so a row that moved since
            // binding reports its current index; NO_POSITION, seen while the holder is removed or
            // not yet laid out, drops the tap.
            val clickedPosition = cellHolder.absoluteAdapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) {
                cellHolder.onItemClick(clickedPosition)
            }
        }
    }

    /**
     * Receives the holder's position and passes on only the country code, not the whole model.
     */
    private fun onItemClicked(position: Int) {
        onCountrySelected(getItem(position).code)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryConfigurationHolder(
            ItemCountrySelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            ::onItemClicked
        )
    }

    /**
     * Caches the row's views once per holder so binds do no lookups; onItemClick is the adapter's
     * onItemClicked.
     */
    inner class CountryConfigurationHolder(
        binding: ItemCountrySelectionBinding,
        val onItemClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        val container: ConstraintLayout = binding.itemCountryContainer
        val flagSelector: ImageView = binding.itemCountryFlagSelector
        val label: TextView = binding.itemCountryLabel
        val radioButton: AppCompatImageView = binding.radioButton
        val divider: View = binding.divider
    }

    /**
     * Both checks compare models with equals, so a model whose compared fields change counts as a
     * different item and is diffed as removal plus insertion, not as an in-place update.
     */
    class CountryConfigurationSelectionCallback : DiffUtil.ItemCallback<CountrySelectionUiModel>() {

        override fun areItemsTheSame(oldItem: CountrySelectionUiModel, newItem: CountrySelectionUiModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CountrySelectionUiModel, newItem: CountrySelectionUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
