/*
 * Fills one point-of-interest result row with the icon from the model's drawable resource id, the
 * name and the description. A click on the row hands the model's reference to onClick.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.ItemPointofinterestResultBinding
import com.mitavik.parking.ui.model.booking.search.PointOfInterestUiModel
import java.util.UUID

class PointOfInterestItemViewHolder(
    val binding: ItemPointofinterestResultBinding,
    val onClick: (UUID) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: PointOfInterestUiModel) {
        with(binding) {
            iconImage.setImageResource(model.iconResourceId)
            nameText.text = model.name
            descriptionText.text = model.description

            // Registering the listener again on each bind keeps a recycled row's click tied to the
            // model it currently shows.
            root.setOneClickListener { onClick(model.reference) }
        }
    }
}
