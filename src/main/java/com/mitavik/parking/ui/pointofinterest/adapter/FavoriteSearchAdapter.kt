/*
 * Lists favorites in a RecyclerView. Submitted lists are diffed with FavoriteItemCallback, each
 * row is inflated into a FavoriteItemViewHolder, and one onClick callback is shared by every row.
 */
package com.mitavik.parking.ui.pointofinterest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.databinding.ItemFavoriteSearchBinding
import com.mitavik.parking.ui.model.FavoriteUiModel
import java.util.UUID

class FavoriteSearchAdapter(
    private val onClick: (UUID) -> Unit
) : ListAdapter<FavoriteUiModel, RecyclerView.ViewHolder>(FavoriteItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself while the parent still
        // supplies the layout params.
        val binding = ItemFavoriteSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavoriteItemViewHolder(binding, onClick)
    }

    /**
     * The cast holds because onCreateViewHolder builds only FavoriteItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoriteItemViewHolder).bind(getItem(position))
    }
}
