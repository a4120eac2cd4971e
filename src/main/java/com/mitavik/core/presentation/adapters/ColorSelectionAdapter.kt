/*
 * Binds each color as a circle drawable tinted with that color, with an indicator on the selected
 * row. A click moves the selection to the clicked row, rebinds the old and new rows, and passes
 * the row's color to [onColorSelected]. Items are compared by equality for both identity and
 * contents.
 */
package com.mitavik.core.presentation.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemVehicleColorSelectionBinding
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel

/**
 * Shows the vehicle colors as tinted circles; the row at [selectedPosition] shows its indicator.
 * A click selects that row and hands its color on.
 */
class ColorSelectionAdapter(
    private val onColorSelected: (VehicleColorUiModel) -> Unit
) : ListAdapter<VehicleColorUiModel, ColorSelectionAdapter.ColorViewHolder>(DIFF) {

    /**
     * -1 selects no row. Setting it does not notify the adapter.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
        ColorViewHolder(ItemVehicleColorSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        // The circle drawable is set again on every bind, so each recycled row starts from the
        // same shape before it is tinted.
        binding.colorImage.setImageResource(R.drawable.background_vehicle_circle)
        // SRC_IN keeps the circle's shape and fills its pixels with the color, so one drawable
        // serves every color.
        binding.colorImage.setColorFilter(ContextCompat.getColor(context, color.resourceId), PorterDuff.Mode.SRC_IN)
        // The indicator is made invisible, not gone, so it keeps its space and rows do not change
        // size when the selection moves.
        binding.selectedIndicator.isInvisible = position != selectedPosition
        binding.root.setOnClickListener {
            val previous = selectedPosition
            // The position is read at click time, not taken from the bind, because the row may
            // have moved since it was bound.
            selectedPosition = holder.bindingAdapterPosition
            // Both rows are rebound so that the old indicator hides and the new one shows. For
            // example, with row 2 selected, a tap on row 5 sets previous = 2 and selectedPosition
            // = 5, then redraws rows 2 and 5.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            // The color is the one captured when the row was bound.
            onColorSelected(color)
        }
    }

    class ColorViewHolder(val binding: ItemVehicleColorSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VehicleColorUiModel>() {
            // Because identity is full equality, a color whose value changes counts as a removal
            // plus an insertion, not an in-place change.
            override fun areItemsTheSame(oldItem: VehicleColorUiModel, newItem: VehicleColorUiModel) = oldItem == newItem

            override fun areContentsTheSame(oldItem: VehicleColorUiModel, newItem: VehicleColorUiModel) = oldItem == newItem
        }
    }
}
