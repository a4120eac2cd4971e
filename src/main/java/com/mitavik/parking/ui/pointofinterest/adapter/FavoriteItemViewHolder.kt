/*
 * Fills one favorite row with the model's name and description, and hands the model's reference to
 * the adapter-supplied onClick when the row is clicked.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.parking.databinding.ItemFavoriteSearchBinding
import com.mitavik.parking.ui.model.FavoriteUiModel
import java.util.UUID

class FavoriteItemViewHolder(
    val binding: ItemFavoriteSearchBinding,
    val onClick: (UUID) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: FavoriteUiModel) {
        with(binding) {
            favoriteName.text = model.name
            favoriteDescription.text = model.description

            // The listener is replaced on each bind, so a recycled row reports the reference of
            // the model it currently shows.
            root.setOneClickListener { onClick(model.reference) }
        }
    }
}
