/*
 * Binds each FavoriteService to a row that shows a zone icon and one or two text lines, and passes
 * taps on the row's menu to a Listener. ListAdapter diffs each submitted list with
 * FavoriteItemCallback: rows are matched by objectIdentifier and redrawn when the items are not
 * equal. Every holder is created as an ItemViewHolder, which is why the bind step casts to it
 * without a check.
 */
package com.mitavik.account.ui.favourites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemFavoriteAccountBinding
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.utils.getZoneIconResDefaultAvailability

class FavoritesAdapter(
    private val listener: Listener
) : ListAdapter<FavoriteService, RecyclerView.ViewHolder>(FavoriteItemCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_account, parent, false)

        return ItemViewHolder(ItemFavoriteAccountBinding.bind(view), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ItemViewHolder).binding.apply {
            favoriteZoneIcon.setImageResource(
                getZoneIconResDefaultAvailability(item.zoneType)
            )
        }
        holder.binding.apply {
            // order is true when no user-assigned name exists; null and empty count the same.
            val order = item.userAssignedDescription.isNullOrEmpty()
            val noDescription = item.description.isNullOrEmpty()
            // Worked cases: with both names empty, only objectIdentifier is shown and the second
            // line is hidden. With only description set, for example "Zone A", it shows "Zone A"
            // over the identifier. A user-assigned name such as "Home" takes precedence over
            // description.
            if (order && noDescription) {
                favoriteZoneLine1.text = item.objectIdentifier
                favoriteZoneLine2.setVisible(false)
            } else if (order && !noDescription) {
                favoriteZoneLine1.text = item.description
                favoriteZoneLine2.text = item.objectIdentifier
                // Visibility is set again in the shown branches because a recycled holder may
                // still have the second line hidden from an earlier bind.
                favoriteZoneLine2.setVisible(true)
            } else {
                favoriteZoneLine1.text = item.userAssignedDescription
                favoriteZoneLine2.text = item.objectIdentifier
                favoriteZoneLine2.setVisible(true)
            }
        }
        // The click listener is set on every bind so it captures this position's item, not the
        // item a recycled holder showed before.
        holder.binding.favoriteEditMenu.setOnClickListener {
            holder.listener.openOptions(item)
        }
    }

    interface Listener {
        fun openOptions(favorite: FavoriteService)
    }

    class ItemViewHolder(
        val binding: ItemFavoriteAccountBinding,
        val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root)

    class FavoriteItemCallback : DiffUtil.ItemCallback<FavoriteService>() {

        /**
         * Identity is objectIdentifier alone, so a renamed favorite with the same identifier
         * updates its row in place.
         */
        override fun areItemsTheSame(
            oldItem: FavoriteService,
            newItem: FavoriteService
        ): Boolean =
            oldItem.objectIdentifier == newItem.objectIdentifier

        override fun areContentsTheSame(
            oldItem: FavoriteService,
            newItem: FavoriteService
        ): Boolean =
            oldItem == newItem
    }
}
