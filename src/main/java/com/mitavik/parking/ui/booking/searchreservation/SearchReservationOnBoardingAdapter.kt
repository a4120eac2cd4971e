/*
 * Renders the fixed list of onboarding UI models as rows of icon, title and description. Each
 * holder keeps its view binding, so binding a position only sets an image resource and two strings
 * resolved through the row's context.
 */
package com.mitavik.parking.ui.booking.searchreservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemSearchReservationOnBoardingInfoBinding

internal class SearchReservationOnBoardingAdapter(
    private val items: List<SearchReservationOnBoardingUiModel>
) : RecyclerView.Adapter<SearchReservationOnBoardingAdapter.SearchReservationViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Resource ids are resolved at bind time, so the text follows the resources of the row's
     * current context.
     */
    override fun onBindViewHolder(holder: SearchReservationViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.reservationOnBoardingInfoIcon.setImageResource(item.iconRes)
        binding.reservationOnBoardingInfoTitle.text =
            holder.itemView.context.getString(item.titleRes)
        binding.reservationOnBoardingInfoDescription.text =
            holder.itemView.context.getString(item.descriptionRes)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchReservationViewHolder {
        // Inflating with parent but with attachToRoot false lets the row take layout params from
        // the RecyclerView, which attaches the row itself.
        val viewBinding = ItemSearchReservationOnBoardingInfoBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_search_reservation_on_boarding_info,
                parent, false
            )
        )
        return SearchReservationViewHolder(viewBinding)
    }

    internal inner class SearchReservationViewHolder(
        val binding: ItemSearchReservationOnBoardingInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
